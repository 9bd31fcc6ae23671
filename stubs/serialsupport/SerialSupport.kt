// Stands for kotlinx.serialization.internal.PluginExceptionsKt / descriptors.SerialDescriptorsKt (R8-renamed).
package serialsupport

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import util.KeyDerivationJob

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object SerialSupport {
    @JvmStatic
    fun throwMissingFields(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) = throwMissingFieldException(seen, goldenMask, descriptor)

    @JvmStatic
    fun primitiveDescriptor(serialName: String, kind: PrimitiveKind): KeyDerivationJob =
        KeyDerivationJob(PrimitiveSerialDescriptor(serialName, kind))
}

// Stands for R8-merged serialization helpers (k0 = PluginExceptionsKt.throwMissingFieldException, j = SerialDescriptorsKt.PrimitiveSerialDescriptor).
package ta

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import ld.w0_2

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object b_2 {
    @JvmStatic
    fun k0(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) = throwMissingFieldException(seen, goldenMask, descriptor)

    @JvmStatic
    fun j(serialName: String, kind: PrimitiveKind): w0_2 = w0_2(PrimitiveSerialDescriptor(serialName, kind))
}

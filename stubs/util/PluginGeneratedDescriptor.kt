// Stands for kotlinx.serialization.internal.PrimitiveSerialDescriptor (R8-renamed; the real class is final, so this wraps one).
package util

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class)
class PluginGeneratedDescriptor(original: SerialDescriptor) : SerialDescriptor by original

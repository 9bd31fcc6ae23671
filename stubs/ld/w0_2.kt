// Stands for kotlinx.serialization.internal.PrimitiveSerialDescriptor (R8-renamed; the real class is final, so this wraps one).
package ld

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class)
class w0_2(original: SerialDescriptor) : SerialDescriptor by original

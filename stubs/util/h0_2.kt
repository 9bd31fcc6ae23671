// Stands for kotlinx.serialization.internal.LinkedHashMapSerializer (R8-renamed; one serializer for keys and values).
package util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

class h0_2<T>(element: KSerializer<T>) : KSerializer<Map<T, T>> by MapSerializer(element, element)

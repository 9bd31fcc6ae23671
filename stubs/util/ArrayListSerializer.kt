// Stands for kotlinx.serialization.internal.ArrayListSerializer (R8-renamed).
package util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

class ArrayListSerializer<E>(element: KSerializer<E>) : KSerializer<List<E>> by ListSerializer(element)

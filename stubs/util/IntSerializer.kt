// Stands for kotlinx.serialization.internal.IntSerializer (R8-renamed).
package util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object IntSerializer : KSerializer<Int> by Int.serializer()

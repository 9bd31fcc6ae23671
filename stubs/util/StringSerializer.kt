// Stands for kotlinx.serialization.internal.StringSerializer (R8-renamed).
package util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object StringSerializer : KSerializer<String> by String.serializer()

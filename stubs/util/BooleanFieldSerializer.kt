// Stands for kotlinx.serialization.internal.BooleanSerializer (R8-renamed).
package util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object BooleanFieldSerializer : KSerializer<Boolean> by Boolean.serializer()

// Stands for kotlin.jvm.internal.Intrinsics (R8-renamed; verifyParcelable = checkNotNull).
package validation

import kotlin.jvm.internal.Intrinsics

object ParcelChecks {
    fun verifyParcelable(value: Any?) = Intrinsics.checkNotNull(value)
}

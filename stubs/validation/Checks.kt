// Stands for kotlin.jvm.internal.Intrinsics null checks (R8-renamed: nullableNotNull, checkParcel, ensureValid).
package validation

import kotlin.jvm.internal.Intrinsics

fun <T : Any> T?.nullableNotNull(): T {
    Intrinsics.checkNotNull(this)
    return this!!
}

fun checkParcel(value: Any?) = Intrinsics.checkNotNull(value)

fun Any?.ensureValid() = Intrinsics.checkNotNull(this)

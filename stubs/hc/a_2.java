// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (R8-renamed; only COROUTINE_SUSPENDED is used).
package hc;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}

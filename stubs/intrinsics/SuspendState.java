// Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (only COROUTINE_SUSPENDED is used).
package intrinsics;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}

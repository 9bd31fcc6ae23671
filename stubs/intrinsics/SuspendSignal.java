// Stands for kotlin.coroutines.intrinsics.IntrinsicsKt (COROUTINE_SUSPENDED marker).
package intrinsics;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SuspendSignal {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendSignal() {
    }
}

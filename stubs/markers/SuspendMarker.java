// Stands for kotlin.coroutines.intrinsics.IntrinsicsKt (COROUTINE_SUSPENDED marker).
package markers;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}

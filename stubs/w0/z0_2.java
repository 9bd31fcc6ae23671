// Stands for the owner lambda of androidx.fragment.app.FragmentViewModelLazyKt viewModels() (R8-merged; same as ui.IndexedProducer).
package w0;

public final class z0_2 extends ui.IndexedProducer {
    public z0_2(kotlin.jvm.functions.Function0<?> ownerProducer, int kind) {
        super(ownerProducer, kind);
    }
}

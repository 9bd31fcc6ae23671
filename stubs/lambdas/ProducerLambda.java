// Stands for the owner lambda of androidx.fragment.app.FragmentViewModelLazyKt viewModels() (R8-merged; same as ui.IndexedProducer).
package lambdas;

public final class ProducerLambda extends ui.IndexedProducer {
    public ProducerLambda(kotlin.jvm.functions.Function0<?> ownerProducer, int kind) {
        super(ownerProducer, kind);
    }
}

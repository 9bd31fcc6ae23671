// Stands for the owner lambda of androidx.fragment.app.FragmentViewModelLazyKt viewModels() (R8-merged; invoke = ownerProducer() as ViewModelStoreOwner).
package ui;

public class IndexedProducer extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final kotlin.jvm.functions.Function0<?> ownerProducer;
    public final int kind;

    public IndexedProducer(kotlin.jvm.functions.Function0<?> ownerProducer, int kind) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (androidx.lifecycle.ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}

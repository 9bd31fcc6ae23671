// Stands for androidx.fragment.app.FragmentViewModelLazyKt (R8-merged createViewModelLazy).
package support;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FragmentViewModels {
    public static androidx.lifecycle.n1_2 createLazy(androidx.fragment.app.Fragment fragment, kotlin.reflect.KClass viewModelClass, kotlin.jvm.functions.Function0 storeProducer,
            kotlin.jvm.functions.Function0 extrasProducer, kotlin.jvm.functions.Function0 factoryProducer) {
        return new androidx.lifecycle.n1_2(androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }

    private FragmentViewModels() {
    }
}

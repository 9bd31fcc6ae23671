// Stands for androidx.fragment.app.FragmentViewModelLazyKt (R8-renamed; see oc.i_2.g0): create = createViewModelLazy.
package runtime;

public final class ViewModelLazies {
    private ViewModelLazies() {
    }

    public static androidx.lifecycle.ViewModelLazy create(androidx.fragment.app.Fragment fragment, kotlin.reflect.KClass viewModelClass, kotlin.jvm.functions.Function0 storeProducer,
            kotlin.jvm.functions.Function0 extrasProducer, kotlin.jvm.functions.Function0 factoryProducer) {
        return oc.i_2.g0(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}

// Stands for R8-merged static helpers: n0 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable, g0 = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy, a0 = androidx.core.os.BundleKt.bundleOf.
package oc;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class i_2 {
    public static kotlinx.serialization.KSerializer n0(kotlinx.serialization.KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }

    public static androidx.lifecycle.ViewModelLazy g0(androidx.fragment.app.Fragment fragment, kotlin.reflect.KClass viewModelClass, kotlin.jvm.functions.Function0 storeProducer,
            kotlin.jvm.functions.Function0 extrasProducer, kotlin.jvm.functions.Function0 factoryProducer) {
        // createViewModelLazy builds a ViewModelLazy (its declared type is only kotlin.Lazy).
        return (androidx.lifecycle.ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    public static android.os.Bundle a0(kotlin.Pair... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    private i_2() {
    }
}

// Stands for R8-merged static helpers: n0 = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable, g0 = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy, a0 = androidx.core.os.BundleKt.bundleOf; H = Compose Material Button (on the Compose stand-in, see i1.o_2).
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

    /** Button: a clickable row node holding the content; a click runs onClick. */
    public static void H(kotlin.jvm.functions.Function0 onClick, u1.l_2 modifier, boolean enabled, Object interactionSource,
            Object elevation, Object shape, Object border, Object colors, q1.c_2 content, i1.k_2 composer, int changed,
            int defaults) {
        // Bit 4 of defaults marks enabled as omitted, and it then counts as true, as in Button's
        // default.
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        i1.o_2 composerImpl = (i1.o_2) composer;
        android.widget.LinearLayout node = new android.widget.LinearLayout(composerImpl.applier().context());
        node.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        node.setGravity(android.view.Gravity.CENTER);
        node.setMinimumHeight(u1.l_2.px(node, 36));
        // Unlike Compose's Button, this ignores interactionSource, elevation, shape, border and
        // colors, and reads the background through the composer from f1.o0_2.a instead.
        node.setBackgroundColor((int) ((f1.n0_2) composerImpl.l(f1.o0_2.a)).a());
        node.setClickable(true);
        node.setEnabled(isEnabled);
        node.setOnClickListener(v -> onClick.invoke());
        composerImpl.applier().down(node);
        if (modifier != null) {
            modifier.applyTo(node);
        }
        content.g(app.layout.w0_2.a, composer, 0);
        composerImpl.applier().up();
    }
}

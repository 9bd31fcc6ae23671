// Stands for R8-merged static helpers: f = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY, B0 = ViewModelKt.getViewModelScope, X0 = CoroutineContext.plus, J = RangesKt.coerceIn, u1 = Compose StringResources_androidKt.stringResource (on the Compose stand-in, see i1.o_2).
package z5;

import kotlin.coroutines.CoroutineContext;

public final class g0_2 {
    public static final kotlinx.serialization.KSerializer[] f = kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    public static kotlinx.coroutines.CoroutineScope B0(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineContext X0(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static long J(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** stringResource */
    public static String u1(int id, i1.k_2 composer) {
        return ((i1.o_2) composer).applier().context().getString(id);
    }

    private g0_2() {
    }
}

// Stands for kotlinx.coroutines.BuildersKt (R8-merged static helpers: launchJob = launch$default, startJob = async$default without start).
package app.launch;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CoroutineHelpers {
    /** launch$default(scope, context, start, block, mask): mask bit 1 drops the context, bit 2 the start. */
    public static Job launchJob(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context(context),
                (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start(start), block);
    }

    /** async$default(scope, context, block, mask) with the start left at its default. */
    public static kotlinx.coroutines.Deferred startJob(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.async(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context(context),
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** R8 unboxed CoroutineStart to ordinal + 1, with 0 for the default. */
    private static kotlinx.coroutines.CoroutineStart start(int start) {
        return start == 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : kotlinx.coroutines.CoroutineStart.values()[start - 1];
    }

    private static kotlin.coroutines.CoroutineContext context(kotlin.coroutines.CoroutineContext context) {
        return context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
    }

    private CoroutineHelpers() {
    }
}

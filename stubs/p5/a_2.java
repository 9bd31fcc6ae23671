// Stands for R8-merged static helpers: kotlinx.coroutines.BuildersKt.launch (E0 = launch$default, Q = launch$default without start, P = launch with start), Sentry logcat breadcrumb (K).
package p5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    /** launch$default(scope, context, start, block, mask): mask bit 1 drops the context, bit 2 the start. */
    public static Job E0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context(context),
                (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start(start), block);
    }

    public static Job Q(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return E0(scope, context, 0, block, mask);
    }

    public static Job P(CoroutineScope scope, CoroutineContext context, int start, Function2 block) {
        return BuildersKt.launch(scope, context(context), start(start), block);
    }

    /** Same breadcrumb as io.sentry.android.core.SentryLogcatAdapter adds for a log call. */
    public static void K(String tag, io.sentry.SentryLevel level, String message, Throwable throwable) {
        io.sentry.Breadcrumb breadcrumb = new io.sentry.Breadcrumb();
        breadcrumb.setCategory("Logcat");
        breadcrumb.setMessage(message);
        breadcrumb.setLevel(level);
        if (tag != null) {
            breadcrumb.setData("tag", tag);
        }
        if (throwable != null && throwable.getMessage() != null) {
            breadcrumb.setData("throwable", throwable.getMessage());
        }
        io.sentry.Sentry.addBreadcrumb(breadcrumb);
    }

    /** R8 unboxed CoroutineStart to ordinal + 1, with 0 for the default. */
    private static kotlinx.coroutines.CoroutineStart start(int start) {
        return start == 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : kotlinx.coroutines.CoroutineStart.values()[start - 1];
    }

    private static kotlin.coroutines.CoroutineContext context(kotlin.coroutines.CoroutineContext context) {
        return context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
    }

    private a_2() {
    }
}

// Stands for R8-merged static helpers: kotlinx.coroutines.BuildersKt.launch (E0 = launch$default, Q = launch$default without start), BuildersKt.async (P = async with start), Sentry logcat breadcrumb (K), d1 = the activity view-binding delegate (a lazy bind of the content view).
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

    public static kotlinx.coroutines.Deferred P(CoroutineScope scope, CoroutineContext context, int start, Function2 block) {
        return BuildersKt.async(scope, context(context), start(start), block);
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
    public static dc.m_2 d1(android.app.Activity activity, kotlin.jvm.functions.Function1 bind) {
        return new dc.m_2(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,
                () -> bind.invoke(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))));
    }

    private static kotlinx.coroutines.CoroutineStart start(int start) {
        return start == 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : kotlinx.coroutines.CoroutineStart.values()[start - 1];
    }

    private static kotlin.coroutines.CoroutineContext context(kotlin.coroutines.CoroutineContext context) {
        return context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
    }

    private a_2() {
    }
}

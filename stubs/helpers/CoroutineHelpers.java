// Stands for R8-merged static helpers: launch/launchJob = kotlinx.coroutines.BuildersKt.launch, startAsync = async, withContext, checkNotNull = Intrinsics.checkNotNull, listOfNotNull = CollectionsKt.listOfNotNull, log* = android.util.Log, viewBinding = the activity view-binding delegate (a lazy bind of the content view), hideKeyboard = the app's util/Keyboard.kt, outlined here by R8.
package helpers;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CoroutineHelpers {
    /** launch$default(scope, context, start, block, mask): mask bit 1 drops the context, bit 2 the start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context(context),
                (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start(start), block);
    }

    /** launch$default(scope, context, start, block, mask): mask bit 1 drops the context, bit 2 the start. */
    public static Job launchJob(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context(context),
                (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start(start), block);
    }

    /** async(scope, context, start, block). */
    public static kotlinx.coroutines.Deferred startAsync(CoroutineScope scope, CoroutineContext context, int start, Function2 block) {
        return BuildersKt.async(scope, context(context), start(start), block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** viewBinding(activity, bind): a lazy that binds the activity's content view (the first child of android.R.id.content). */
    public static lazy.LazyImpl viewBinding(android.app.Activity activity, kotlin.jvm.functions.Function1 bind) {
        return new lazy.LazyImpl(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,
                () -> bind.invoke(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))));
    }

    public static void hideKeyboard(android.app.Activity activity) {
        util.KeyboardKt.hideKeyboard(activity);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void ensureNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static java.util.List listOfNotNull(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

    public static void log(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void logWarn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void logWarning(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void logError(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void logErrorWithCause(String tag, String message, Throwable cause) {
        android.util.Log.e(tag, message, cause);
    }

    /** lazyBinding(activity, bind): the activity view-binding delegate, a lazy bind of the content view (first child of android.R.id.content). */
    public static lazy.LazyValue lazyBinding(android.app.Activity activity, kotlin.jvm.functions.Function1 bind) {
        return new lazy.LazyValue(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,
                () -> bind.invoke(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))));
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

    /** ensureChannel/prepareWindow(activity): R8 outlines of a request screen's window set-up: shown over the keyguard, turning the screen on. */
    public static void ensureChannel(android.app.Activity activity) {
        if (android.os.Build.VERSION.SDK_INT >= 27) {
            activity.setShowWhenLocked(true);
            activity.setTurnScreenOn(true);
        } else {
            activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
    }

    public static void prepareWindow(android.app.Activity activity) {
        ensureChannel(activity);
    }
}

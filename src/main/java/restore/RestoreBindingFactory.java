/*
 * Maps an inflated root view to the restore screen's view binding through one shared function
 * object, whose invoke casts its argument to View and calls bind.
 */
package restore;

import android.view.View;

import app.zenvirex.android.databinding.ActivityRestoreBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to ActivityRestoreBinding.bind, handed to the activity's lazy binding. */
public final class RestoreBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final RestoreBindingFactory INSTANCE = new RestoreBindingFactory();

    public RestoreBindingFactory() {
        // Arity 1 and this signature describe bind to Kotlin reflection.
        super(1, ActivityRestoreBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/ActivityRestoreBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        return ActivityRestoreBinding.bind((View) o);
    }
}

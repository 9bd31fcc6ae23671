/*
 * Wraps ActivityKeystoreLostBinding.bind as a one-argument Kotlin function object, so that code
 * expecting a View-to-binding function can call it through invoke.
 */
package keystorecheck;

import android.view.View;

import app.zenvirex.android.databinding.ActivityKeystoreLostBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to ActivityKeystoreLostBinding.bind, handed to the activity's lazy binding. */
public final class KeystoreLostBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final KeystoreLostBindingFactory INSTANCE = new KeystoreLostBindingFactory();

    public KeystoreLostBindingFactory() {
        // The arity, owner class, name and JVM signature describe the referenced method for
        // reflection and for equality between function references.
        super(1, ActivityKeystoreLostBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/ActivityKeystoreLostBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        return ActivityKeystoreLostBinding.bind((View) o);
    }
}

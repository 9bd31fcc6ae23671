package welcome;

import android.view.View;

import app.zenvirex.android.databinding.ActivityWelcomeBinding;

import kotlin.jvm.functions.Function1;

import lambdas.FunctionReferenceBase;

/**
 * Binds the welcome screen's root view to an ActivityWelcomeBinding. It is used as a function
 * reference, so one shared INSTANCE is enough.
 */
public final class WelcomeBindingFactory extends FunctionReferenceBase implements Function1 {
    public static final WelcomeBindingFactory INSTANCE = new WelcomeBindingFactory();

    public WelcomeBindingFactory() {
        // Arity 1, plus the name and JVM signature of ActivityWelcomeBinding.bind, which this
        // reference stands for.
        super(1, ActivityWelcomeBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/ActivityWelcomeBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        return ActivityWelcomeBinding.bind((View) obj);
    }
}

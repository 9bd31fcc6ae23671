/*
 * Lazily builds one of two view-model dependencies, chosen by index: 0 gives a ReviewClient over a
 * ReviewService, and any other value gives a WearMessenger. Both get their Context from the view
 * model's d().
 */
package app.splash;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import review.ReviewClient;
import review.ReviewService;

import m7.WearMessenger;

public final class UnlockDependencyFactory extends Lambda implements Function0 {
    public final int index;
    public final UnlockViewModel viewModel;

    public UnlockDependencyFactory(UnlockViewModel unlockViewModel, int i) {
        super(0);
        this.index = i;
        this.viewModel = unlockViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Context context = this.viewModel.d();
                // Uses the application context when one exists and otherwise falls back to the
                // context from d() itself.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                return new ReviewClient(new ReviewService(context));
            default:
                return new WearMessenger(this.viewModel.d());
        }
    }
}

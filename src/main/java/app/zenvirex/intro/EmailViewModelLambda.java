/*
 * Factory that EmailRegistrationViewModel passes to SynchronizedLazy. It returns a service
 * singleton for that view model's Application.
 */
package app.zenvirex.intro;

import account.AccountState2;
import app.zenvirex.core.ClientCore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmailViewModelLambda extends Lambda implements Function0 {
    public final int classId;
    public final EmailRegistrationViewModel viewModel;

    public EmailViewModelLambda(EmailRegistrationViewModel viewModel, int classId) {
        super(0);
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 yields ClientCore. Every other id, including the 1 the view model passes, yields
        // AccountState2.
        switch (this.classId) {
            case 0:
                return ClientCore.Companion.getInstance(this.viewModel.getApplication());
            default:
                return AccountState2.Companion.getInstance(this.viewModel.getApplication());
        }
    }
}

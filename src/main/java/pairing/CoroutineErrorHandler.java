/*
 * Coroutine exception handler shared by four view-model types. Each constructor fixes kind (0
 * channel, 1 login, 2 state, 3 base) together with its target, and handleException switches on
 * kind to cast the target back. Only NodeDomainException is handled; any other throwable is
 * rethrown, so it keeps propagating. It is registered under ExceptionKey.KEY, the key a coroutine
 * context uses to find it.
 */
package pairing;

import androidx.lifecycle.a_2;

import app.coroutines.ExceptionHandler;

import app.startup.BaseViewModel;
import app.startup.StateViewModel;

import app.zenvirex.core.NodeDomainException;

import app.context.ContextElement;
import app.context.CoroutineContext;

import app.keys.ExceptionKey;

import app.login.LoginState;
import app.login.LoginViewModel;

public final class CoroutineErrorHandler extends ContextElement implements ExceptionHandler {
    public final int kind;
    public final a_2 target;

    public CoroutineErrorHandler(BaseViewModel baseViewModel) {
        super(ExceptionKey.KEY);
        this.kind = 3;
        this.target = baseViewModel;
    }

    public CoroutineErrorHandler(ChannelViewModel channelViewModel) {
        super(ExceptionKey.KEY);
        this.kind = 0;
        this.target = channelViewModel;
    }

    public CoroutineErrorHandler(LoginViewModel loginViewModel) {
        super(ExceptionKey.KEY);
        this.kind = 1;
        this.target = loginViewModel;
    }

    public CoroutineErrorHandler(StateViewModel stateViewModel) {
        super(ExceptionKey.KEY);
        this.kind = 2;
        this.target = stateViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) throws Throwable {
        switch (this.kind) {
            case 0:
                ChannelViewModel channelViewModel = (ChannelViewModel) this.target;
                if (!(th instanceof NodeDomainException)) {
                    throw th;
                }
                channelViewModel.error.k(th);
                return;
            case 1:
                LoginViewModel loginViewModel = (LoginViewModel) this.target;
                if (!(th instanceof NodeDomainException)) {
                    throw th;
                }
                // The login model stores the exception itself and moves its status to
                // LoginState.ERROR, instead of passing the exception to an error holder as kinds 0
                // and 2 do.
                loginViewModel.error = (NodeDomainException) th;
                loginViewModel.status.k(LoginState.ERROR);
                return;
            case 2:
                StateViewModel stateViewModel = (StateViewModel) this.target;
                if (!(th instanceof NodeDomainException)) {
                    throw th;
                }
                stateViewModel.error.k(th);
                return;
            // Kind 3, and any value not matched above, ends here, so the target must be a
            // BaseViewModel; it receives the exception through onApiError.
            default:
                a_2 viewModel = this.target;
                if (!(th instanceof NodeDomainException)) {
                    throw th;
                }
                ((BaseViewModel) viewModel).onApiError((NodeDomainException) th);
                return;
        }
    }
}

package app.dispatch;

import app.zenvirex.android.SetClientCoreParametersResponse;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.protocol.User;

/**
 * TaskDispatcher's kind 7 on its own (that merged class holds library internals that are not
 * joined): tags the Sentry scope with the client core's clientId, sessionId and userId.
 */
public final class SentryScopeIds implements ScopeCallback {
    public final SetClientCoreParametersResponse target;

    public SentryScopeIds(SetClientCoreParametersResponse target) {
        this.target = target;
    }

    @Override
    public void run(IScope scope) {
        SetClientCoreParametersResponse response = target;
        scope.setTag("clientId", response.clientId);
        String sessionId = response.sessionId;
        // A null sessionId leaves existing extras untouched. A null userId, by contrast, clears
        // the user below.
        if (sessionId != null) {
            scope.setExtra("sessionId", sessionId);
        }
        String userId = response.userId;
        User user = null;
        if (userId != null) {
            user = new User();
            user.setId(userId);
        }
        // The user is always replaced, so a response without userId removes any previously set
        // user.
        scope.setUser(user);
    }
}

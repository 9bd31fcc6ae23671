/*
 * Click handler that reports a flipped switch state for one session. checked is fixed when the
 * listener is built, so the flip is only correct while it matches the switch's current state.
 */
package app.zenvirex.ui;

import android.view.View;

import checks.ParcelChecks;
import app.zenvirex.core.SessionModel;
import kotlin.jvm.functions.Function2;

/**
 * Listener for toggling session switch state.
 */
public final class SessionLockToggleListener implements View.OnClickListener {

    public final boolean checked;

    public final Function2 listener;

    public final SessionModel model;


    public SessionLockToggleListener(Function2 listener, SessionModel model, boolean checked) {
        this.listener = listener;
        this.model = model;
        this.checked = checked;
    }

    @Override
    public final void onClick(View v) {
        ParcelChecks.checkNotNullParameter("$onSwitchStateChangedListener", listener);
        ParcelChecks.checkNotNullParameter("$model", model);

        // Example: built with checked = true, a click calls listener with (model, false).
        listener.invoke(model, !checked);
    }
}

/*
 * Click handler for the autofill setup screen that calls enableAutofill on the fragment it holds;
 * type picks a branch, and both branches make that same call.
 */
package app.zenvirex.ui;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final int type;
    public final AutofillSetupFragment fragment;

    public ClickListener(AutofillSetupFragment autofillSetupFragment, int i) {
        this.type = i;
        this.fragment = autofillSetupFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.enableAutofill();
                return;
            default:
                this.fragment.enableAutofill();
                return;
        }
    }
}

package restore;

import android.view.View;

import app.zenvirex.android.activities.restore.RestoreActivity;

/** Click listener of the restore screen: 0 is the primary button (restore), 1 the secondary one. */
public final class RestoreClickListener implements View.OnClickListener {
    public final RestoreActivity activity;
    public final int caseId;

    public RestoreClickListener(RestoreActivity activity, int caseId) {
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        if (this.caseId == 0) {
            this.activity.getViewModel().restore();
        } else {
            this.activity.getViewModel().skipRestore();
        }
    }
}

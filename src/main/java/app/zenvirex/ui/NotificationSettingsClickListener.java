/*
 * Click handler for the DND dialog's settings button. It calls Y(false, false) on the dialog
 * fragment and takes the context from the builder captured when the dialog was built. It then
 * starts the platform screen for one notification channel of this package.
 */
package app.zenvirex.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import notifications.PairSessionHolder;
import parcel.ParcelChecks;

public final class NotificationSettingsClickListener implements DialogInterface.OnClickListener {
    public final DndDialogFragment fragment;
    public final g.i_2 builder;

    public NotificationSettingsClickListener(DndDialogFragment dndDialogFragment, g.i_2 dialogBuilder) {
        this.fragment = dndDialogFragment;
        this.builder = dialogBuilder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int requestCode = DndDialogFragment.dndRequestCode;
        w4.q_2 dialogFragment = this.fragment;
        ParcelChecks.checkNotNullParameter("this$0", dialogFragment);
        g.i_2 dialogBuilder = this.builder;
        ParcelChecks.checkNotNullParameter("$this_apply", dialogBuilder);
        dialogFragment.Y(false, false);
        PairSessionHolder.Companion companion = PairSessionHolder.Companion;
        Context context = ((g.e_2) dialogBuilder.R).a;
        ParcelChecks.checkNotNullExpressionValue("getContext(...)", context);
        companion.getClass();
        // Opens the system settings of the unlock notification channel.
        Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
        // The two extras name this package and the channel id channel_unlock; the intent's action
        // exists on the platform from API 26.
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        intent.putExtra("android.provider.extra.CHANNEL_ID", "channel_unlock");
        context.startActivity(intent);
    }
}

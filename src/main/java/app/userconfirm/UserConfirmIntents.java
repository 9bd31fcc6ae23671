/*
 * Builds the explicit intent that opens UserConfirmActivity for one confirmation, carrying its id
 * and the loud-notification flag as extras.
 */
package app.userconfirm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.zenvirex.android.activities.userconfirm.UserConfirmActivity;

public final class UserConfirmIntents {

    public static Intent createIntent(Context context, String userConfirmationId, String challenge,
            boolean forceLoudNotification) {
        Intent intent = new Intent(context, UserConfirmActivity.class);
        // Uri.fromParts puts the id in the scheme-specific part and the challenge in the fragment.
        // Intent.filterEquals ignores extras, so this data is what tells intents for different
        // confirmations apart.
        intent.setData(Uri.fromParts("userConfirmationId", userConfirmationId, challenge));
        intent.putExtra("userConfirmationId", userConfirmationId);
        intent.putExtra("forceLoudNotification", forceLoudNotification);
        return intent;
    }

    /** The main screen's name for createIntent. */
    public static Intent create(Context context, String userConfirmationId, String challenge,
            boolean forceLoudNotification) {
        return createIntent(context, userConfirmationId, challenge, forceLoudNotification);
    }
}

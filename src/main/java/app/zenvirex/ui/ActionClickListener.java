/*
 * Handles clicks on DevicesFragment's controls and picks one of four outcomes from the action code
 * fixed at construction. Codes 0 and 1 both start PairActivity. Code 2 shows a DndDialogFragment
 * on the hosting MainActivity. Any other code opens the system notification settings for this app.
 * One class serves several buttons, so each button needs its own instance built with the matching
 * code.
 */
package app.zenvirex.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.zenvirex.android.activities.main.MainActivity;
import app.zenvirex.android.activities.pair.PairActivity;
import checks.ParcelChecks;
import notifications.PairSessionHolder;
import pairing.PairActivityLauncher;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Read on every click. Only 0, 1 and 2 have their own cases, so any other value, negative ones
     * included, goes to the notification-settings branch.
     */
    public final int action;

    /**
     * Read at click time, not at construction: the intents use the Context from fragment.S(), and
     * the dialog uses the activity from fragment.j().
     */
    public final DevicesFragment fragment;


    public ActionClickListener(DevicesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                PairActivityLauncher pairActivityLauncher = PairActivity.Companion;

                Context context = fragment.S();

                pairActivityLauncher.getClass();
                Intent intent = new Intent(context, PairActivity.class);
                context.startActivity(intent);
                break;
            }
            case 1: {
                PairActivityLauncher pairActivityLauncher = PairActivity.Companion;
                Context context = fragment.S();
                pairActivityLauncher.getClass();
                Intent intent = new Intent(context, PairActivity.class);
                context.startActivity(intent);
                break;
            }
            case 2: {
                w4.b0_2 activity = fragment.j();

                MainActivity mainActivity;
                // If fragment.j() is not a MainActivity, null included, the click does nothing.
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    w4.r0_2 supportFragmentManager = mainActivity.n();
                    ParcelChecks.checkNotNullExpressionValue("getSupportFragmentManager(...)", supportFragmentManager);
                    w4.a_2 transaction = new w4.a_2(supportFragmentManager);

                    w4.r0_2 supportFragmentManager1 = mainActivity.n();
                    // A fragment already held under the tag "dialog" is passed to transaction.j in
                    // the same transaction that hands the new DndDialogFragment to transaction.g
                    // under that tag.
                    androidx.fragment.app.Fragment findFragmentByTag = supportFragmentManager1.D("dialog");

                    if (findFragmentByTag != null) {
                        transaction.j(findFragmentByTag);
                    }

                    DndDialogFragment dialog = new DndDialogFragment();
                    transaction.g(0, dialog, "dialog", 1);
                    transaction.e(false);
                }
                break;
            }
            default: {
                PairSessionHolder.Companion pairSessionHolder = PairSessionHolder.Companion;
                Context context = fragment.S();
                pairSessionHolder.getClass();
                // The package extra carries this app's package name from the context, which points
                // the standard settings action at the app's own notification page.
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                context.startActivity(intent);
                break;
            }
        }
    }
}

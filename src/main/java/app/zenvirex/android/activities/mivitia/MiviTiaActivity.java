/*
 * Shows an outdated-client screen that offers an app update. onCreate wires the update button and
 * gives UpdateViewModel's update state an observer. It also fills an info text with the part of a
 * build id in front of its first dash. startResolution launches an update's pending intent for
 * result at most once per UpdateInfo. The public static running flag is set in onStart and cleared
 * in onDestroy.
 */
package app.zenvirex.android.activities.mivitia;

import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import appcompat.CompatActivity;

import appupdate.UpdateInfo;
import appupdate.UpdateOptions;

import app.zenvirex.core.ForwardingObserver;

import app.zenvirex.android.databinding.ActivityClientOutdatedBinding;

import helpers.CoroutineHelpers;

import q2.MultiCaseLambda;

import lazy.LazyImpl;

import runtime.Piece;

import text.Strings;

import mivitia.ClickHandler;
import mivitia.MiviTiaBinder;
import mivitia.MiviTiaLauncher;
import mivitia.UpdateViewModel;

import app.autofill.chooser.SettingsProviderLambda;
import app.autofill.chooser.StoreFactoryLambda;

public final class MiviTiaActivity extends CompatActivity {
    // True between onStart and onDestroy of an instance.
    public static boolean running;
    /**
     * Both lazy holders are read only from onCreate after super.onCreate, or later in
     * startResolution.
     */
    public final LazyImpl bindingLazy;
    public final ViewModelLazy viewModelLazy;
    public static final MiviTiaLauncher Companion = new MiviTiaLauncher();

    // Static form of the companion's launch, as ErrorHandlingContinuation calls it.
    public static void launch(Context context) {
        MiviTiaLauncher.launch(context);
    }

    public MiviTiaActivity() {
        super(app.zenvirex.R.layout.activity_client_outdated);
        StoreFactoryLambda factoryProducer = new StoreFactoryLambda(this, 4);
        this.viewModelLazy = new ViewModelLazy(Piece.classOf(UpdateViewModel.class), new StoreFactoryLambda(this, 5), factoryProducer, new SettingsProviderLambda(this, 2));
        this.bindingLazy = CoroutineHelpers.viewBinding(this, MiviTiaBinder.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityClientOutdatedBinding binding = (ActivityClientOutdatedBinding) this.bindingLazy.getValue();
        binding.buttonMiviTiaUpdate.setOnClickListener(new ClickHandler(this, 0));
        ((UpdateViewModel) this.viewModelLazy.getValue()).updateState.e(this, new ForwardingObserver(3, new MultiCaseLambda(this, 14)));
        TextView textView = binding.textMiviTiaInfo3;
        Object[] formatArgs = new Object[1];
        // Only the date part in front of the first dash of the build id is shown.
        String date = "2024-08-01-836df2ab7";
        // The substring runs from index 0 up to the dash, so an id like abc-def gives abc. When
        // there is no dash, the whole id is kept.
        int dashIndex = Strings.indexOf("2024-08-01-836df2ab7", '-');
        if (dashIndex != -1) {
            date = "2024-08-01-836df2ab7".substring(0, dashIndex);
        }
        formatArgs[0] = date;
        // The extracted part fills the single format argument of client_outdated_last_updated.
        textView.setText(getString(app.zenvirex.R.string.client_outdated_last_updated, formatArgs));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The flag is cleared in onDestroy rather than onStop, so it stays true while the activity
        // is stopped but not yet destroyed.
        running = false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        running = true;
    }

    // Starts the update flow once per update info, if the update type is allowed.
    public final void startResolution(UpdateInfo updateInfo) throws IntentSender.SendIntentException {
        ((UpdateViewModel) this.viewModelLazy.getValue()).updateManager.getValue();
        UpdateOptions options = UpdateOptions.defaultOptions();
        // The method returns with no effect for null info, for info with no pending intent under
        // the default options, or once the dialog has been shown for this info.
        if (updateInfo == null || updateInfo.getPendingIntent(options) == null || updateInfo.updateDialogShown) {
            return;
        }
        // The flag is set before launching, so a later call with the same UpdateInfo object
        // returns early.
        updateInfo.updateDialogShown = true;
        // The intent is launched with request code 0 and no fill-in intent or flags. A
        // SendIntentException from this call propagates to the caller, as the throws clause
        // declares.
        startIntentSenderForResult(updateInfo.getPendingIntent(options).getIntentSender(), 0, null, 0, 0, 0, null);
    }
}

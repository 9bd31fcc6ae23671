/*
 * Shows a Compose screen backed by an ErrorViewModel. onCreate builds a lazy holder for that view
 * model from two store-factory lambdas and a settings-provider lambda. It then passes the holder
 * itself, not a resolved instance, to the content lambda that becomes the activity's Compose
 * content.
 */
package app.zenvirex.android.activities.backupcode;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import backup.BackupCodeLauncher;
import app.autofill.launch.ErrorViewModel;

import base.BaseActivity;

import compose.ComposableLambda;

import content.ComposeContent;

import runtime.Piece;

import screens.ContentLambda;

import app.autofill.chooser.SettingsProviderLambda;
import app.autofill.chooser.StoreFactoryLambda;

public final class BackupCodeActivity extends BaseActivity {
    public static final BackupCodeLauncher Companion = new BackupCodeLauncher();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StoreFactoryLambda factoryProducer = new StoreFactoryLambda(this, 2);
        // ViewModelLazy only records how to get the view model, and it is resolved on the first
        // getValue. That means no view model exists until the content asks for one.
        ViewModelLazy viewModelLazy = new ViewModelLazy(Piece.classOf(ErrorViewModel.class), new StoreFactoryLambda(this, 3), factoryProducer, new SettingsProviderLambda(this, 1));
        ContentLambda content = new ContentLambda(this, 7, viewModelLazy);
        ComposeContent.setContent(this, new ComposableLambda(1873071141, content, true));
    }
}

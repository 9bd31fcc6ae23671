/*
 * Drives the delete-account screen. The constructor sets up lazy holders for the deleteaccount
 * layout's binding and for a DeleteAccountViewModel. onCreate wires the toolbar and the delete
 * button, and gives each of three view-model streams (delete state, error events, account state) a
 * ForwardingObserver that wraps a DeleteAccountLambda holding this activity. showError is the
 * common path for putting an error on screen. The up arrow goes through back handling, while the
 * close menu item finishes directly.
 */
package app.zenvirex.android.activities.deleteaccount;

import android.view.View;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelLazy;

import account.DeleteAccountBinder;
import account.DeleteAccountLambda;
import account.DeleteAccountLauncher;
import account.DeleteAccountViewModel;

import appcompat.CompatActivity;

import app.zenvirex.core.ForwardingObserver;

import app.zenvirex.android.databinding.ActivityDeleteaccountBinding;

import helpers.CoroutineHelpers;

import lang.LazyValue;

import runtime.Piece;

import mivitia.ClickHandler;

import app.autofill.chooser.SettingsProviderLambda;
import app.autofill.chooser.StoreFactoryLambda;

public final class DeleteAccountActivity extends CompatActivity {
    public static final DeleteAccountLauncher Companion = new DeleteAccountLauncher();
    public final LazyValue bindingLazy;
    public final ViewModelLazy viewModelLazy;

    /**
     * Neither holder builds anything here; the binding and the view model come into being on the
     * first getBinding or getViewModel call, which onCreate makes after super.onCreate.
     */
    public DeleteAccountActivity() {
        super(app.zenvirex.R.layout.activity_deleteaccount);
        StoreFactoryLambda factoryProducer = new StoreFactoryLambda(this, 6);
        this.viewModelLazy = new ViewModelLazy(Piece.classOf(DeleteAccountViewModel.class), new StoreFactoryLambda(this, 7), factoryProducer, new SettingsProviderLambda(this, 3));
        this.bindingLazy = CoroutineHelpers.viewBinding(this, DeleteAccountBinder.INSTANCE);
    }

    public final ActivityDeleteaccountBinding getBinding() {
        return (ActivityDeleteaccountBinding) this.bindingLazy.getValue();
    }

    public final DeleteAccountViewModel getViewModel() {
        return (DeleteAccountViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The toolbar is set as the support action bar so that onSupportNavigateUp and the options
        // menu below act on it.
        setSupportActionBar(getBinding().toolbar);
        getBinding().buttonDelete.setOnClickListener(new ClickHandler(this, 1));
        DeleteAccountViewModel viewModel = getViewModel();
        // Each stream is given this activity and a ForwardingObserver with first argument 4. The
        // wrapped lambda's index is 0 for delete state, 1 for error events and 2 for account
        // state.
        viewModel.deleteState.e(this, new ForwardingObserver(4, new DeleteAccountLambda(this, 0)));
        DeleteAccountViewModel viewModel2 = getViewModel();
        viewModel2.errorEvents.e(this, new ForwardingObserver(4, new DeleteAccountLambda(this, 1)));
        DeleteAccountViewModel viewModel3 = getViewModel();
        viewModel3.getAccount().getAccountState().e(this, new ForwardingObserver(4, new DeleteAccountLambda(this, 2)));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed rather than finish, so it follows the same back
        // handling as the system back key.
        onBackPressed();
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(app.zenvirex.R.menu.close, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the close item is handled here; every other item, including home, falls through to
        // the superclass.
        if (menuItem.getItemId() == app.zenvirex.R.id.action_close) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Puts the form into an error state: the keyboard is hidden, the input is enabled again with
     * its own error cleared, the delete button is disabled, progress and status are hidden, and
     * the text for messageRes appears in textError. messageRes must be a string resource id for
     * getString to resolve.
     */
    public final void showError(int messageRes) {
        CoroutineHelpers.hideKeyboard(this);
        // The delayed transition starts before any of the changes, so all of them animate together
        // within container.
        TransitionManager.beginDelayedTransition(getBinding().container);
        getBinding().inputLayout.setEnabled(true);
        getBinding().buttonDelete.setEnabled(false);
        getBinding().progressBar.setVisibility(View.GONE);
        getBinding().textStatus.setVisibility(View.GONE);
        getBinding().inputLayout.setError(null);
        getBinding().textError.setVisibility(View.VISIBLE);
        getBinding().textError.setText(getString(messageRes));
    }
}

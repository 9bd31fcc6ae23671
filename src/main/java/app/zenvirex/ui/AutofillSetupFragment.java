/*
 * Shows a screen with one button that asks the system to make this app the autofill service, and
 * warns when no such service ends up enabled. The button's ClickListener, built with code 0,
 * reaches requestAutofillService. That method dispatches an AND_AUTOFILL_SETUP event through
 * AppStateViewModel's core, then starts the system picker for a result. When the result comes back
 * to y with the matching request code, AutofillManager is queried, and a failure snackbar is shown
 * if the check fails. Results with any other request code are passed to the superclass.
 */
package app.zenvirex.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.Button;

import androidx.lifecycle.ViewModelLazy;

import app.proto.model.EventType;
import app.zenvirex.R;
import app.zenvirex.android.activities.main.MainActivity;
import app.zenvirex.android.databinding.FragmentAutofillSetupBinding;
import checks.ParcelChecks;
import kotlin.reflect.KProperty;
import app.autofill.chooser.ClickDispatcher;
import util.ResultChecks;
import app.timeout.FragmentViewBindingDelegate;
import app.zenvirex.intro.OwnerExtrasLambda;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Helper fragment allowing users to set up autofill.
 *
 * Offers a button that opens the system's autofill service picker.
 */
public final class AutofillSetupFragment extends w4.y_2 {

    /**
     * Sent with the picker intent. y handles a result only when its request code equals this
     * value.
     */
    private static final int REQUEST_SET_AUTOFILL_SERVICE = 1;

    /**
     * Holds the single getBinding() property descriptor that binding$delegate is read with in N.
     */
    public static final KProperty[] delegatedProperties;

    /**
     * ViewModelLazy, so the AppStateViewModel is only obtained when requestAutofillService reaches
     * dispatchEvents.
     */
    public final ViewModelLazy viewModel$delegate;

    public final FragmentViewBindingDelegate binding$delegate;

    static {
        KProperty[] properties = new KProperty[1];
        oc.o_2 bindingProperty = new oc.o_2(AutofillSetupFragment.class, "getBinding()Lapp/zenvirex/android/databinding/FragmentAutofillSetupBinding;");
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public AutofillSetupFragment() {
        super(R.layout.fragment_autofill_setup);
        OwnerExtrasLambda viewModelFactory = new OwnerExtrasLambda(this, 1);
        this.viewModel$delegate = oc.i_2.g0(this, oc.v_2.a(AppStateViewModel.class), new w4.i1_2(6, this), viewModelFactory, new w4.i1_2(7, this));
        this.binding$delegate = FragmentViewBindingDelegate.viewBinding(this, AutofillSetupBinder.INSTANCE);
    }

    @Override
    public final void N(View view, Bundle bundle) {
        ParcelChecks.checkNotNullParameter("view", view);

        // The binding is read in N, after the view exists. The button gets a ClickListener with
        // code 0.
        FragmentAutofillSetupBinding binding = (FragmentAutofillSetupBinding) binding$delegate.getValue(this, delegatedProperties[0]);
        binding.buttonAutofillSetupAutofillEnable.setOnClickListener(new ClickListener(this, 0));
    }

    /** The name ClickListener calls requestAutofillService by. */
    public final void enableAutofill() {
        requestAutofillService();
    }

    /**
     * Nothing happens when u() is true. Otherwise the event is dispatched before the picker opens,
     * so it is sent whether or not the user completes the picker.
     */
    public final void requestAutofillService() {
        if (u()) {
            return;
        }
        ((AppStateViewModel) viewModel$delegate.getValue()).getCore().dispatchEvents(EventType.AND_AUTOFILL_SETUP);
        Intent intent = new Intent("android.settings.REQUEST_SET_AUTOFILL_SERVICE");
        // The package URI names app.zenvirex, the package the REQUEST_SET_AUTOFILL_SERVICE action
        // is asked to select.
        intent.setData(Uri.parse("package:app.zenvirex"));
        startActivityForResult(intent, REQUEST_SET_AUTOFILL_SERVICE);
    }

    @Override
    public final void y(int requestCode, int resultCode, Intent data) {
        AutofillManager autofillManager;
        if (requestCode == REQUEST_SET_AUTOFILL_SERVICE) {
            // AutofillManager exists only from API 26. Below that the manager stays null, the
            // check fails and the failure snackbar is always shown.
            if (Build.VERSION.SDK_INT >= 26) {
                autofillManager = U().getSystemService(AutofillManager.class);
            } else {
                autofillManager = null;
            }
            boolean autofillEnabled = false;
            // resultCode is not read. Success is judged only by hasEnabledAutofillServices, which
            // is true when the enabled service belongs to this app.
            if (autofillManager != null && autofillManager.hasEnabledAutofillServices()) {
                autofillEnabled = true;
            }
            if (!autofillEnabled) {
                // S() is cast to MainActivity, so a different host would throw ClassCastException
                // here. q() is passed to showSnackbar.
                com.google.android.material.snackbar.Snackbar snackbar = ((MainActivity) S()).showSnackbar(R.string.snack_main_autofill_failed, q());

                ClickListener onClickListener = new ClickListener(this, 1);
                CharSequence text = snackbar.getContext().getText(R.string.snack_main_autofill_failed_action);
                // The action button is taken from the snackbar view's first child, a
                // SnackbarContentLayout, so that it can be shown or hidden directly.
                Button actionView = ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
                // An empty action text hides the button and clears both its listener and the
                // snackbar action. Otherwise the text is set and clicks go through ClickDispatcher
                // (code 3) wrapping a ClickListener with code 1.
                if (TextUtils.isEmpty(text)) {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    snackbar.setAction((CharSequence) null, null);
                } else {
                    snackbar.setAction(text, onClickListener);
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText(text);
                    actionView.setOnClickListener(new ClickDispatcher(snackbar, 3, onClickListener));
                }
                snackbar.show();
            }
        } else {
            // Any other request code is passed to the superclass unchanged.
            super.y(requestCode, resultCode, data);
        }
    }
}

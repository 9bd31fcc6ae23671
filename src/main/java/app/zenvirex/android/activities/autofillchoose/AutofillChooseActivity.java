/*
 * Shows a list of logins to pick from for autofill, in a window smaller than the screen. The
 * constructor sets up the view model holder, the view binding and three lazy values. onCreate
 * wires the list adapter, the search view and its icon, a biometric prompt, and observers on the
 * view model's lockState and pendingResult. It then launches ChooserCoroutine with that same
 * adapter. A result for request code 1 feeds back into lockState, setting CHOOSING on RESULT_OK
 * and FINISH_CANCEL otherwise, which the lockState observer then sees.
 */
package app.zenvirex.android.activities.autofillchoose;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.n1_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.zenvirex.R;

import app.zenvirex.android.databinding.ActivityAutofillChooseBinding;

import app.util.m_2;

import base.LazyValue;

import app.zenvirex.core.ForwardingObserver;

import app.autofill.chooser.ClickDispatcher;
import app.autofill.chooser.AutofillIntents;
import app.autofill.chooser.ActivityBindingFactory;
import app.autofill.chooser.AutofillProvider;
import app.autofill.chooser.SearchCallbackHolder;
import app.autofill.chooser.AutofillResultHandler;
import app.autofill.chooser.ChooserCoroutine;
import app.autofill.chooser.ChooserState;
import app.autofill.chooser.ClickForwarder;
import app.autofill.chooser.SearchFocusListener;
import app.autofill.chooser.StoreFactoryLambda;
import app.autofill.chooser.SettingsProviderLambda;
import app.autofill.chooser.AutofillChooseViewModel;

import oc.v_2;

import p.x_2;
import p.y_2;

import p5.a_2;

import app.zenvirex.ui.LoginListAdapter;

public final class AutofillChooseActivity extends m_2 {
    public static final AutofillIntents Companion = new AutofillIntents();
    /**
     * Assigned in onCreate and stays null until then.
     */
    public x_2 biometricPrompt;
    public final n1_2 viewModel;
    public final dc.m_2 binding;
    public final LazyValue keyguardManager;
    public final LazyValue biometricChecker;
    public final LazyValue promptInfo;
    public AutofillChooseActivity() {
        super(R.layout.activity_autofill_choose);

        // n1_2 receives the view model class, then the case-1 StoreFactoryLambda, the case-0 one
        // and the SettingsProviderLambda, in that order. Swapping the two cases changes which
        // lambda fills each argument.
        StoreFactoryLambda viewModelStoreFactory = new StoreFactoryLambda(this, 0);
        StoreFactoryLambda viewModelFactoryLambda = new StoreFactoryLambda(this, 1);
        SettingsProviderLambda viewModelExtrasLambda = new SettingsProviderLambda(this, 0);
        
        this.viewModel = new n1_2(v_2.a(AutofillChooseViewModel.class), viewModelFactoryLambda, viewModelStoreFactory, viewModelExtrasLambda);
        // Built from ActivityBindingFactory and read only through getBinding.
        this.binding = a_2.d1(this, ActivityBindingFactory.INSTANCE);
        AutofillProvider searchViewFactory = new AutofillProvider(this, 1);
        // The integer selects which AutofillProvider case runs. The three lazy values use cases 1,
        // 0 and 2.
        this.keyguardManager = new LazyValue(searchViewFactory);
        AutofillProvider recyclerViewFactory = new AutofillProvider(this, 0);
        this.biometricChecker = new LazyValue(recyclerViewFactory);
        AutofillProvider queryListenerFactory = new AutofillProvider(this, 2);
        this.promptInfo = new LazyValue(queryListenerFactory);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled here, and every other code goes to the superclass.
        if (requestCode != 1) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        if (resultCode == RESULT_OK) {
            // Device credential confirmed - go back to choosing
            this.getViewModel().lockState.j(ChooserState.CHOOSING);
        } else {
            // Cancelled or failed - finish as cancelled
            this.getViewModel().lockState.j(ChooserState.FINISH_CANCEL);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.u(getBinding().toolbarChooser);

        // Size the window so it isn't full-screen
        var window = getWindow();
        var params = this.getWindow().getAttributes();
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // The casts truncate. For example, a 2400 × 1080 display gives a height of 1440 and a
        // width of 972 pixels.
        params.height = (int) (displayHeight * 0.6);
        params.width = (int) (displayWidth * 0.9);

        window.setAttributes(params);
        // With the window smaller than the screen, a tap in the uncovered area finishes the
        // activity.
        setFinishOnTouchOutside(true);

        // One adapter instance is shared: its item clicks go to ClickForwarder case 0, and the
        // same instance is handed to the query listener and to ChooserCoroutine, so all three act
        // on one list.
        LoginListAdapter adapter = new LoginListAdapter(new ClickForwarder(this, 0), null);
        getBinding().listAutofillLogins.setLayoutManager(new LinearLayoutManager(this));
        getBinding().listAutofillLogins.setAdapter(adapter);
        ImageView searchIcon = (ImageView) getBinding().searchChooser.findViewById(R.id.search_mag_icon);
        // Resolves the theme's borderless selectable background so that the search icon can use it
        // as its background.
        TypedArray styledAttributes = this.getTheme()
                .obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackgroundBorderless});

        // A theme without this attribute stops onCreate with IllegalArgumentException.
        if (!styledAttributes.hasValue(0)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }

        Drawable selectableBackground = styledAttributes.getDrawable(0);
        d5.a_2.j(selectableBackground);
        // The drawable is read before recycle, because the TypedArray must not be used after it is
        // recycled.
        styledAttributes.recycle();
        searchIcon.setBackground(selectableBackground);
        getBinding().searchChooser.setOnQueryTextFocusChangeListener(new SearchFocusListener(searchIcon, this));

        searchIcon.setOnClickListener(new ClickDispatcher(this, 0, searchIcon));

        // The icon starts out non-clickable even though it already has a click listener.
        // SearchFocusListener, which holds the icon and this activity, is attached to focus
        // changes of the query.
        searchIcon.setClickable(false);
        getBinding().searchChooser.setOnQueryTextListener(new SearchCallbackHolder(adapter));
        // Created here rather than in the constructor, using y_2 case 1 as the callback.
        biometricPrompt = new x_2(this, v3.e_2.c(this), new y_2(this, 1));
        k0_2 lockState = this.getViewModel().lockState;
        AutofillResultHandler lockStateObserver = new AutofillResultHandler(this, 0);
        // Each AutofillResultHandler is wrapped in ForwardingObserver case 2. Handler case 0
        // watches lockState and case 1 watches pendingResult.
        lockState.e(this, new ForwardingObserver(2, lockStateObserver));
        k0_2 pendingResult = this.getViewModel().pendingResult;
        AutofillResultHandler resultObserver = new AutofillResultHandler(this, 1);
        pendingResult.e(this, new ForwardingObserver(2, resultObserver));
        // Runs ChooserCoroutine with the shared adapter in the scope from z.d_2.X(this), after all
        // views and observers are set up.
        a_2.E0(z.d_2.X(this), null, 0, new ChooserCoroutine(this, adapter, null), 3);
    }

    public final ActivityAutofillChooseBinding getBinding() {
        return (ActivityAutofillChooseBinding) this.binding.getValue();
    }

    public final AutofillChooseViewModel getViewModel() {
        return (AutofillChooseViewModel) this.viewModel.getValue();
    }
}

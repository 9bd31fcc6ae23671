package app.zenvirex.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.zenvirex.R;
import app.zenvirex.android.databinding.DialogSessionInfoBinding;
import delegates.DelegateInitializer;
import checks.ParcelChecks;
import app.zenvirex.core.ForwardingObserver;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;
import q2.MultiCaseLambda;
import util.ResultChecks;
import app.timeout.FragmentViewBindingDelegate;
import app.zenvirex.intro.CreationExtrasLambda;
import app.zenvirex.intro.OwnerExtrasLambda;
import app.zenvirex.intro.OwnerFactoryLambda;
import app.zenvirex.intro.ViewModelStoreProvider;

/**
 * A bottom sheet dialog fragment providing some action items for a session.
 */
public final class SessionInfoDialogFragment extends h9.h_2 {

    /**
     * Slot 0 holds the binding property that getBinding() passes to binding$delegate.
     */
    public static final KProperty[] delegatedProperties;

    public static final SessionInfoDialogCompanion Companion;

    public final ViewModelLazy sessionInfoViewModel$delegate;

    public final ViewModelLazy sharedViewModel$delegate;

    public final FragmentViewBindingDelegate binding$delegate;

    public final dc.m_2 sessionId;

    static {
        KProperty[] properties = new KProperty[1];
        oc.o_2 bindingProperty = new oc.o_2(SessionInfoDialogFragment.class, "getBinding()Lapp/zenvirex/android/databinding/DialogSessionInfoBinding;");
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        Companion = new SessionInfoDialogCompanion();
    }

    public SessionInfoDialogFragment() {
        super(R.layout.dialog_session_info);
        w4.i1_2 ownerProducer = new w4.i1_2(15, this);
        // With LazyThreadSafetyMode.NONE the lazy has no locking, so it must only be read from one
        // thread. All three SessionInfoViewModel producers below share it and so resolve against
        // the same owner.
        Lazy lazy = ha.m0_2.F(LazyThreadSafetyMode.NONE, new w0.z0_2(ownerProducer, 11));

        this.sessionInfoViewModel$delegate = oc.i_2.g0(this, oc.v_2.a(SessionInfoViewModel.class), new ViewModelStoreProvider(lazy, 4), new CreationExtrasLambda(lazy, 4), new OwnerFactoryLambda(this, lazy, 4));
        // This is a different view model from sessionInfoViewModel. Its session list feeds the
        // observer registered in N().
        this.sharedViewModel$delegate = oc.i_2.g0(this, oc.v_2.a(AppStateViewModel.class), new w4.i1_2(13, this), new OwnerExtrasLambda(this, 4), new w4.i1_2(14, this));
        this.binding$delegate = FragmentViewBindingDelegate.viewBinding(this, SessionInfoBinder.INSTANCE);

        DelegateInitializer onViewDestroyedCallback = new DelegateInitializer(this, 11);
        this.sessionId = new dc.m_2(onViewDestroyedCallback);
    }

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        if (w4.r0_2.J(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2131951633");
        }
        // Dialog style and bottom sheet theme
        R0 = 0;
        S0 = R.style.AppTheme_BottomSheet;
    }

    @Override
    public final void N(View view, Bundle bundle) {
        ParcelChecks.checkNotNullParameter("view", view);
        // Listener index and view position do not match. Index 1 goes to the rename row (the third) and
        // index 2 to the login toggle (the second).
        getBinding().layoutSessionDelete.setOnClickListener(new DialogClickListener(this, 0));
        getBinding().layoutSessionRename.setOnClickListener(new DialogClickListener(this, 1));
        getBinding().layoutSessionLoginToggle.setOnClickListener(new DialogClickListener(this, 2));
        androidx.lifecycle.k0_2 sessionState = ((AppStateViewModel) sharedViewModel$delegate.getValue()).getStore().sessions;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = q();
        MultiCaseLambda multiCaseLambda = new MultiCaseLambda(this, 19);
        // Every change of the session list reaches case 19 of MultiCaseLambda through
        // ForwardingObserver, observed under the owner returned by q().
        sessionState.e(lifecycleOwner, new ForwardingObserver(12, multiCaseLambda));
    }

    @Override
    public final Dialog Z(Bundle bundle) {
        Dialog dialog = super.Z(bundle);

        // The show listener is set on the dialog built by super.Z. Setting another show listener
        // on it later would replace BottomSheetShowListener.
        dialog.setOnShowListener(new BottomSheetShowListener());
        return dialog;
    }

    /** The session info view model (case 19 of MultiCaseLambda reads it as viewModel). */
    public final SessionInfoViewModel getViewModel() {
        return (SessionInfoViewModel) sessionInfoViewModel$delegate.getValue();
    }

    /**
     * Each call goes through binding$delegate with delegatedProperties[0].
     */
    public final DialogSessionInfoBinding getBinding() {
        KProperty property = delegatedProperties[0];
        return (DialogSessionInfoBinding) binding$delegate.getValue(this, property);
    }
}

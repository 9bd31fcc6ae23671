/*
 * Screen shown after pairing onboarding succeeds. When created without saved state, it records
 * DONE as the onboarding state in OnboardingPrefs. When its view is ready, it wires the button and
 * shows the session name in two texts. The view binding comes from a delegate backed by
 * PairOnboardingSuccessBinder, and the name from a lazily computed value that falls back to a
 * placeholder string when null.
 */
package pairing;

import app.timeout.FragmentViewBindingDelegate;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import app.zenvirex.android.databinding.FragmentPairOnboardingSuccessBinding;
import delegates.DelegateInitializer;
import mivitia.ClickHandler;
import onboarding.OnboardingPrefs;
import onboarding.OnboardingState;

public final class PairOnboardingSuccessFragment extends w4.y_2 {

    /**
     * Holds the KProperty for the binding getter; element 0 is passed as the property to every
     * binding.getValue call.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties;

    public static final PairOnboardingSuccessCompanion Companion;

    public final FragmentViewBindingDelegate binding;

    public final dc.m_2 sessionName;

    static {
        oc.o_2 bindingProperty = new oc.o_2(PairOnboardingSuccessFragment.class, "getBinding()Lapp/zenvirex/android/databinding/FragmentPairOnboardingSuccessBinding;");
        oc.v_2.a.getClass();
        delegatedProperties = new kotlin.reflect.KProperty[]{bindingProperty};
        Companion = new PairOnboardingSuccessCompanion();
    }

    public PairOnboardingSuccessFragment() {
        super(app.zenvirex.R.layout.fragment_pair_onboarding_success);
        this.binding = FragmentViewBindingDelegate.viewBinding(this, PairOnboardingSuccessBinder.INSTANCE);
        this.sessionName = new dc.m_2(new DelegateInitializer(this, 12));
    }

    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        // Returning early on a non-null savedInstanceState means DONE is written only once, and
        // not again when the fragment is recreated from saved state.
        if (savedInstanceState != null) {
            return;
        }
        OnboardingPrefs.Companion.get(U()).setState(OnboardingState.DONE);
    }

    @Override
    public final void N(View view, Bundle savedInstanceState) {
        d5.a_2.m("view", view);
        ((FragmentPairOnboardingSuccessBinding) this.binding.getValue(this, delegatedProperties[0])).buttonPairOnboardingSuccess.setOnClickListener(new ClickHandler(this, 6));
        String str = (String) this.sessionName.getValue();
        if (str == null) {
            str = p(app.zenvirex.R.string.session_info_placeholder_new);
        }
        ((FragmentPairOnboardingSuccessBinding) this.binding.getValue(this, delegatedProperties[0])).textPairOnboardingSuccessSession.setText(str);
        FragmentPairOnboardingSuccessBinding pairOnboardingSuccessBinding = (FragmentPairOnboardingSuccessBinding) this.binding.getValue(this, delegatedProperties[0]);
        Resources resources = o();
        int i = app.zenvirex.R.string.pair_onboarding_message;
        Object[] objArr = new Object[1];
        // The name is resolved again with the same placeholder fallback and used as the only
        // format argument of pair_onboarding_message, so both texts show the same value.
        String str2 = (String) this.sessionName.getValue();
        if (str2 == null) {
            str2 = p(app.zenvirex.R.string.session_info_placeholder_new);
        }
        objArr[0] = str2;
        String string = resources.getString(i, objArr);
        pairOnboardingSuccessBinding.textPairOnboardingSuccessMessage.setText(string);
    }
}

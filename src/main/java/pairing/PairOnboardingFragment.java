/*
 * The onboarding screen of the pairing flow. It inflates fragment_pair_onboarding, reads its
 * binding through a delegate backed by PairOnboardingBinder, and sends taps on the
 * layoutOnboarding1 container to a shared click handler.
 */
package pairing;

import android.os.Bundle;
import android.view.View;

import app.zenvirex.android.databinding.FragmentPairOnboardingBinding;
import mivitia.ClickHandler;
import app.timeout.FragmentViewBindingDelegate;
import parcel.ParcelChecks;
import kotlin.reflect.KProperty;
import results.ResultChecks;
import fragments.BaseFragment;
import support.PropertyRef;
import support.ReflectionHelper;

public final class PairOnboardingFragment extends BaseFragment {

    public final FragmentViewBindingDelegate binding;

    public PairOnboardingFragment() {
        super(app.zenvirex.R.layout.fragment_pair_onboarding);

        // The delegate pairs this fragment with PairOnboardingBinder, whose invoke builds the
        // binding from a view and throws if a required child is missing.
        this.binding = FragmentViewBindingDelegate.viewBinding(this, PairOnboardingBinder.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ParcelChecks.checkNotNullParameter("view", view);
        // The binding is read through the delegate using entry 0 of delegatedProperties. Taps on
        // layoutOnboarding1 go to ClickHandler with index 5.
        Object value = binding.getValue(this, delegatedProperties[0]);
        ((FragmentPairOnboardingBinding) value).layoutOnboarding1.setOnClickListener(new ClickHandler(this, 5));
    }

    /**
     * Filled once in the static initializer with a single reference that describes the binding
     * getter, so index 0 is its only valid slot.
     */
    public static final KProperty[] delegatedProperties;
    public static final PairOnboardingFragmentFactory Companion;

    static {
        KProperty[] arr = new KProperty[1];
        PropertyRef property = new PropertyRef(PairOnboardingFragment.class,
                "getBinding()Lapp/zenvirex/android/databinding/FragmentPairOnboardingBinding;");
        ReflectionHelper.factory.getClass();
        arr[0] = property;
        delegatedProperties = arr;
        Companion = new PairOnboardingFragmentFactory();
    }

}

/*
 * The PIN pairing screen. The user types a code on an on-screen pad, and four circles, a shake and
 * the flow result reflect the pin, state and error held by ChannelViewModel. Pad keys call
 * PinPadClickListener, which changes the pin in the view model. Three PinPairingObserver instances
 * watch pin, state and error; they redraw the circles, shake the circle row, or finish the flow
 * through SessionViewModel. pinPadKeys and pinPadDigitsFilled are filled in onViewCreated and must
 * be set before any observer callback or pressKey runs. Arguments come from
 * PinPairingFragmentFactory.newInstance.
 */
package pairing;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.n1_2;

import kotlin.LazyThreadSafetyMode;
import base.LazyValue;
import base.SimpleLazy;
import app.zenvirex.android.databinding.FragmentPairPinPairingBinding;
import app.zenvirex.android.databinding.PinCirclesBinding;
import app.zenvirex.android.databinding.PinPadBinding;
import app.timeout.FragmentViewBindingDelegate;
import app.zenvirex.core.ForwardingObserver;
import helpers.LazyFactory;
import delegates.DelegateInitializer;
import app.zenvirex.intro.CreationExtrasLambda;
import app.zenvirex.intro.OwnerExtrasLambda;
import app.zenvirex.intro.OwnerFactoryLambda;
import app.zenvirex.intro.ViewModelStoreProvider;
import parcel.ParcelChecks;
import kotlin.reflect.KProperty;
import results.ResultChecks;
import fragments.BaseFragment;
import screen.FragmentProducer;
import support.FragmentViewModels;
import support.PropertyRef;
import support.ReflectionHelper;
import ui.IndexedProducer;

public final class PinPairingFragment extends BaseFragment {

    /**
     * Yields the FragmentPairPinPairingBinding built by PairPinPairingBinder; it is read through
     * getBinding7.
     */
    public final FragmentViewBindingDelegate bindingDelegate;

    /**
     * Lazy ChannelViewModel, the owner of pin, state and error, read through getViewModel.
     */
    public final n1_2 viewModel;
    /**
     * Lazy SessionViewModel that PinPairingObserver hands the final Certainty to, either
     * FINISH_CANCEL or FINISH_OK.
     */
    public final n1_2 pairingViewModel;

    /**
     * Lazy holder for the pin pad binding, read by getPinPadBinding. onViewCreated assigns a fresh
     * holder, built the same way, before its first read.
     */
    public SimpleLazy pinPadBindingDelegate = new SimpleLazy(
            new DelegateInitializer(this, 14)
    );

    /**
     * The four filled-circle images in order. PinPairingObserver shows the first n of them for a
     * PIN of length n.
     */
    public AppCompatImageView[] pinPadDigitsFilled;
    /**
     * The ten pad buttons indexed by digit, so pressKey(d) clicks the key for d.
     */
    public AppCompatButton[] pinPadKeys;

    public PinPairingFragment() {
        super(app.zenvirex.R.layout.fragment_pair_pin_pairing);

        FragmentProducer producer = new FragmentProducer(22, this);
        // LazyThreadSafetyMode.NONE gives the lazy value no locking, so it should only be read
        // from one thread.
        final LazyValue lazy = LazyFactory.create(LazyThreadSafetyMode.NONE, new IndexedProducer(producer, 12));
        // The store provider, creation extras and factory are all built on the same lazy value, so
        // the three stay consistent with one another.
        this.viewModel = FragmentViewModels.createLazy(this, ReflectionHelper.classOf(ChannelViewModel.class),
                new ViewModelStoreProvider(lazy, 5),
                new CreationExtrasLambda(lazy, 5),
                new OwnerFactoryLambda(this, lazy, 5));

        this.pairingViewModel = FragmentViewModels.createLazy(this, ReflectionHelper.classOf(SessionViewModel.class),
                new FragmentProducer(20, this),
                new OwnerExtrasLambda(this, 7),
                new FragmentProducer(21, this));

        this.bindingDelegate = FragmentViewBindingDelegate.viewBinding(this, PairPinPairingBinder.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ParcelChecks.checkNotNullParameter("view", view);
        // A new lazy holder is set before getPinPadBinding is first called below, so every read in
        // this method goes through this holder.
        pinPadBindingDelegate = new SimpleLazy(new DelegateInitializer(this, 14));

        // Slot i holds the button for digit i. The listener index is one higher for digits one to
        // nine, which leaves index 1 free for backspace.
        AppCompatButton[] array = new AppCompatButton[10];

        AppCompatButton textButton_pin_pad_0 = getPinPadBinding().buttonPinPad0;
        textButton_pin_pad_0.setOnClickListener(new PinPadClickListener(this, 0));
        array[0] = textButton_pin_pad_0;

        AppCompatButton textButton_pin_pad_2 = getPinPadBinding().buttonPinPad1;
        textButton_pin_pad_2.setOnClickListener(new PinPadClickListener(this, 2));
        array[1] = textButton_pin_pad_2;

        AppCompatButton textButton_pin_pad_3 = getPinPadBinding().buttonPinPad2;
        textButton_pin_pad_3.setOnClickListener(new PinPadClickListener(this, 3));
        array[2] = textButton_pin_pad_3;

        AppCompatButton textButton_pin_pad_4 = getPinPadBinding().buttonPinPad3;
        textButton_pin_pad_4.setOnClickListener(new PinPadClickListener(this, 4));
        array[3] = textButton_pin_pad_4;

        AppCompatButton textButton_pin_pad_5 = getPinPadBinding().buttonPinPad4;
        textButton_pin_pad_5.setOnClickListener(new PinPadClickListener(this, 5));
        array[4] = textButton_pin_pad_5;

        AppCompatButton textButton_pin_pad_6 = getPinPadBinding().buttonPinPad5;
        textButton_pin_pad_6.setOnClickListener(new PinPadClickListener(this, 6));
        array[5] = textButton_pin_pad_6;

        AppCompatButton textButton_pin_pad_7 = getPinPadBinding().buttonPinPad6;
        textButton_pin_pad_7.setOnClickListener(new PinPadClickListener(this, 7));
        array[6] = textButton_pin_pad_7;

        AppCompatButton textButton_pin_pad_8 = getPinPadBinding().buttonPinPad7;
        textButton_pin_pad_8.setOnClickListener(new PinPadClickListener(this, 8));
        array[7] = textButton_pin_pad_8;

        AppCompatButton textButton_pin_pad_9 = getPinPadBinding().buttonPinPad8;
        textButton_pin_pad_9.setOnClickListener(new PinPadClickListener(this, 9));
        array[8] = textButton_pin_pad_9;

        AppCompatButton textButton_pin_pad_10 = getPinPadBinding().buttonPinPad9;
        textButton_pin_pad_10.setOnClickListener(new PinPadClickListener(this, 10));
        array[9] = textButton_pin_pad_10;

        pinPadKeys = array;

        // The circles are bound from layoutPairPinCircles of the main binding, so getBinding7 must
        // already yield the binding at this point.
        PinCirclesBinding circles = PinCirclesBinding.bind(getBinding7().layoutPairPinCircles);
        // Order matters: circle k, counting from 0, is shown when the PIN has more than k
        // characters.
        AppCompatImageView[] arr = new AppCompatImageView[4];
        AppCompatImageView imageDigitCircle1Filled = circles.imageDigitCircle1Filled;
        ParcelChecks.checkNotNullExpressionValue("imageDigitCircle1Filled", imageDigitCircle1Filled);
        arr[0] = imageDigitCircle1Filled;
        AppCompatImageView imageDigitCircle2Filled = circles.imageDigitCircle2Filled;
        ParcelChecks.checkNotNullExpressionValue("imageDigitCircle2Filled", imageDigitCircle2Filled);
        arr[1] = imageDigitCircle2Filled;
        AppCompatImageView imageDigitCircle3Filled = circles.imageDigitCircle3Filled;
        ParcelChecks.checkNotNullExpressionValue("imageDigitCircle3Filled", imageDigitCircle3Filled);
        arr[2] = imageDigitCircle3Filled;
        AppCompatImageView imageDigitCircle4Filled = circles.imageDigitCircle4Filled;
        ParcelChecks.checkNotNullExpressionValue("imageDigitCircle4Filled", imageDigitCircle4Filled);
        arr[3] = imageDigitCircle4Filled;

        pinPadDigitsFilled = arr;

        AppCompatButton buttonPinPadBackspace = getPinPadBinding().buttonPinPadBackspace;
        // Index 1 makes PinPadClickListener remove the last character.
        buttonPinPadBackspace.setOnClickListener(new PinPadClickListener(this, 1));

        // The three observers are tied to the view lifecycle owner. They are registered after both
        // arrays are filled, because the pin and state callbacks read pinPadDigitsFilled and throw
        // if it is unset.
        final androidx.lifecycle.k0_2 pinLiveData = getViewModel().pin;
        pinLiveData.e(getViewLifecycleOwner(), new ForwardingObserver(0x10, new PinPairingObserver(this, 0)));

        final androidx.lifecycle.k0_2 channelLiveData = getViewModel().state;
        channelLiveData.e(getViewLifecycleOwner(), new ForwardingObserver(0x10, new PinPairingObserver(this, 1)));

        final androidx.lifecycle.k0_2 errorLiveData = getViewModel().error;
        errorLiveData.e(getViewLifecycleOwner(), new ForwardingObserver(0x10, new PinPairingObserver(this, 2)));

        // showSteps defaults to false when missing. requireArguments throws if no Bundle was set,
        // so this fragment is built through PinPairingFragmentFactory.
        boolean showSteps = requireArguments().getBoolean("showSteps", false);

        View textPairPinPairingBreadcrumbs = getBinding7().textPairPairingBreadcrumbs;
        // Both breadcrumb views are optional in the layout, hence the null checks. GONE also
        // removes the space they take.
        if (textPairPinPairingBreadcrumbs != null) {
            textPairPinPairingBreadcrumbs.setVisibility(showSteps ? View.VISIBLE : View.GONE);
        }
        View separatorPairPinPairingBreadcrumbs = getBinding7().separatorPairPairingBreadcrumbs;
        if (separatorPairPinPairingBreadcrumbs != null) {
            separatorPairPinPairingBreadcrumbs.setVisibility(showSteps ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reads the binding through the delegate, using the single property reference in
     * delegatedProperties.
     */
    public final FragmentPairPinPairingBinding getBinding7() {
        return (FragmentPairPinPairingBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final ChannelViewModel getViewModel() {
        return (ChannelViewModel) viewModel.getValue();
    }

    public final PinPadBinding getPinPadBinding() {
        return (PinPadBinding) pinPadBindingDelegate.getValue();
    }

    /**
     * Simulates a tap: performClick runs the key's PinPadClickListener, then focus moves to that
     * key. i5 must be the key's digit, 0 to 9, or an ArrayIndexOutOfBoundsException follows.
     * Calling before onViewCreated throws through throwUninitializedProperty.
     */
    public final void pressKey(int i5) {
        AppCompatButton[] arr = pinPadKeys;
        if (arr == null) {
            ParcelChecks.throwUninitializedProperty("pinPadKeys");
            throw null;
        } else {
            AppCompatButton occurKey = arr[i5];
            occurKey.performClick();
            occurKey.requestFocus();
        }
    }

    public static final KProperty[] delegatedProperties;

    static {
        KProperty[] arr = new KProperty[1];
        PropertyRef property = new PropertyRef(PinPairingFragment.class,
                "getBinding()Lapp/zenvirex/android/databinding/FragmentPairPinPairingBinding;");
        ReflectionHelper.factory.getClass();
        arr[0] = property;
        delegatedProperties = arr;
    }

    public static final PinPairingFragmentFactory Companion = new PinPairingFragmentFactory();

}

/*
 * The callback behind PinPairingFragment's observers, one instance per watched value, with kind
 * choosing the handler. Kind 0 handles the PIN string, kind 1 a PairingState, and any other kind a
 * NodeDomainException. The PIN handler redraws the four filled circles. The state handler cancels,
 * shakes the circles, fills them, or reports success to SessionViewModel. The error handler shows
 * a toast, or logs and reports the error, then sets the state to FINISH_CANCEL.
 */
package pairing;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import app.zenvirex.core.ErrorCode;
import app.zenvirex.core.NodeDomainException;
import kotlin.jvm.functions.Function1;
import parcel.ParcelChecks;
import support.ArityLambda;
import androidx.transition.TransitionManager;

import io.sentry.g2_2;

import timber.log.Timber;

public final class PinPairingObserver extends ArityLambda implements Function1 {

    /**
     * Set by PinPairingFragment: 0 for pin, 1 for state and 2 for error.
     */
    public final int kind;
    public final PinPairingFragment fragment;

    public PinPairingObserver(PinPairingFragment fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        kotlin.Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                // PIN changed: one filled circle per entered digit
                String pin = (String) obj;
                // pin is used without a null check, so a null value throws here.
                int length = pin.length();

                PinPairingFragmentFactory companion = PinPairingFragment.Companion;

                PinPairingFragment fragment0 = fragment;
                fragment0.getClass();
                // A delayed transition is started on the pad layout before any visibility changes,
                // so the framework animates those changes.
                TransitionManager.beginDelayedTransition(fragment0.getBinding7().layoutPairPinPad, null);

                // Circle i is visible when i < length. For example, PIN "12" shows circles 0 and 1
                // and hides 2 and 3 with INVISIBLE, which keeps their space. A PIN longer than
                // four still shows only the four circles.
                for (int i = 0; i < 4; i += 1) {

                    boolean z = false;
                    if (i < length) {
                        z = true;
                    }
                    AppCompatImageView[] digits = fragment0.pinPadDigitsFilled;
                    if (digits == null) {
                        ParcelChecks.throwUninitializedProperty("pinPadDigitsFilled");
                        throw null;
                    }
                    digits[i].setVisibility(z ? View.VISIBLE : View.INVISIBLE);

                }

                // In SUCCESS_WAIT the circles are also tinted blue; in any other state their tint
                // is left as it was.
                if (fragment0.getViewModel().state.d() == PairingState.SUCCESS_WAIT) {
                    int i2 = 0;
                    while (i2 < 4) {
                        AppCompatImageView[] digits2 = fragment0.pinPadDigitsFilled;
                        if (digits2 == null) {
                            ParcelChecks.throwUninitializedProperty("pinPadDigitsFilled");
                            throw null;
                        }
                        digits2[i2].setColorFilter(Color.BLUE);
                        i2 += 1;
                    }
                }

                return unit;
            }
            case 1: {

                PairingState p0 = (PairingState) obj;
                // The state must be non-null. The handler branches on ordinal, so reordering
                // PairingState changes which branch each constant takes.
                ParcelChecks.checkNotNull(p0);
                int ordinal = p0.ordinal();
                // Ordinal 1 passes Certainty.FINISH_CANCEL to SessionViewModel.result through j.
                // Ordinal 0 and ordinals above 4 do nothing.
                if (ordinal == 1) {

                    ((SessionViewModel) fragment.pairingViewModel.getValue()).result.j(Certainty.FINISH_CANCEL);

                } else if (ordinal == 2) {
                    // Ordinal 2 plays the shake animation on the circle row.
                    Animation loadAnimation = AnimationUtils.loadAnimation(fragment.requireContext(), app.zenvirex.R.anim.shake);
                    fragment.getBinding7().layoutPairPinCircles.startAnimation(loadAnimation);

                } else if (ordinal == 3) {

                    PinPairingFragmentFactory companion = PinPairingFragment.Companion;
                    PinPairingFragment pinPairingFragment = fragment;

                    // Ordinal 3 shows all four circles tinted blue whatever the PIN length, with
                    // the same delayed transition as the PIN handler.
                    TransitionManager.beginDelayedTransition(pinPairingFragment.getBinding7().layoutPairPinPad, null);

                    for (int i = 0; i < 4; i += 1) {
                        AppCompatImageView[] digits = pinPairingFragment.pinPadDigitsFilled;
                        if (digits == null) {
                            ParcelChecks.throwUninitializedProperty("pinPadDigitsFilled");
                            throw null;
                        }
                        digits[i].setVisibility(View.VISIBLE);
                        AppCompatImageView[] digits2 = pinPairingFragment.pinPadDigitsFilled;
                        if (digits2 == null) {
                            ParcelChecks.throwUninitializedProperty("pinPadDigitsFilled");
                            throw null;
                        }
                        digits2[i].setColorFilter(Color.BLUE);
                    }
                } else if (ordinal == 4) {
                    SessionViewModel pairingViewModel = (SessionViewModel) fragment.pairingViewModel.getValue();
                    // For ordinal 4, FINISH_OK is passed only while isFinished returns false.
                    if (!pairingViewModel.isFinished()) {
                        pairingViewModel.result.j(Certainty.FINISH_OK);
                    }
                }


                return unit;
            }
            default: {
                // Error reported: show a message where known, then cancel
                NodeDomainException nodeDomainException = (NodeDomainException) obj;

                // A null value is skipped without touching state.
                if (nodeDomainException != null) {
                    PinPairingFragmentFactory companion = PinPairingFragment.Companion;
                    ChannelViewModel viewModel = fragment.getViewModel();
                    viewModel.error.j(null);

                    PinPairingFragment handlePairingFragment2 = fragment;
                    handlePairingFragment2.getClass();
                    // The code is compared with three ErrorCode codes. Every branch ends by
                    // setting state to FINISH_CANCEL; the branches differ only in the feedback
                    // they give.
                    int i = nodeDomainException.code;

                    int i2 = ErrorCode.NoResponse.code;
                    if (i == i2) {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(handlePairingFragment2.requireContext(), app.zenvirex.R.string.snack_error_no_response, 0).show();
                        handlePairingFragment2.getViewModel().state.j(PairingState.FINISH_CANCEL);
                    } else if (
                            i == ErrorCode.AuthenticatorChannelAlreadyClaimed.code
                                    || i == ErrorCode.AuthenticatorChannelNotFound.code
                    ) {
                        Toast.makeText(handlePairingFragment2.requireContext(), app.zenvirex.R.string.login_toast_cancelled, 0).show();
                        handlePairingFragment2.getViewModel().state.j(PairingState.FINISH_CANCEL);
                    } else {
                        Timber.Forest logger = Timber.Forest;
                        logger.getClass();
                        // The Timber call runs only when at least one tree is planted; g2_2.b
                        // receives the exception either way.
                        if (Timber.treeCount() > 0) {
                            logger.e(nodeDomainException, "Encountered unhandled error");
                        }
                        g2_2.b(nodeDomainException);
                        handlePairingFragment2.getViewModel().state.j(PairingState.FINISH_CANCEL);
                    }
                }
                return unit;
            }
        }
    }
}

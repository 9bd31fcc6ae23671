/*
 * One listener type serves every key of the PIN pad in PinPairingFragment, with the stored index
 * choosing the action. Digit keys add a character through ChannelViewModel.appendDigit. Index 1 is
 * backspace, which writes the pin holder back with its last character removed. The mapping is
 * shifted: index 0 types '0', index 1 is backspace, and each index n from 2 upward types the digit
 * n - 1; any index past 9 types '9'.
 */
package pairing;

import android.view.View;

import parcel.ParcelChecks;
import text.TextJoin;

public final class PinPadClickListener implements View.OnClickListener {

    /**
     * Set by PinPairingFragment: 0 for the zero key, 1 for backspace, and 2 to 10 for the keys one
     * to nine.
     */
    public final int index;
    public final PinPairingFragment fragment;

    public PinPadClickListener(PinPairingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (index) {
            case 0: {

                PinPairingFragmentFactory companion = PinPairingFragment.Companion;
                ParcelChecks.checkNotNullParameter("this$0", fragment);

                // Index 0 types '0'. appendDigit on ChannelViewModel decides how the character
                // joins the PIN.
                fragment.getViewModel().appendDigit('0');
                return;
            }

            case 1: {

                PinPairingFragmentFactory companion = PinPairingFragment.Companion;
                ParcelChecks.checkNotNullParameter("this$0", fragment);

                // Backspace: drop the last entered digit
                androidx.lifecycle.n0_2 liveData = fragment.getViewModel().pin;
                // A null result from d is treated as an empty string, so backspace then returns
                // without touching the pin.
                String str = (String) liveData.d();
                if (str == null) {
                    str = "";
                }
                if (str.length() == 0) {
                    return;
                }
                // count is the new length. For "123" it is 2, and substring(0, 2) gives "12".
                int count = str.length() - 1;
                if (count < 0) {
                    count = 0;
                }
                if (count < 0) {
                    String message = TextJoin.join("Requested character count ", count, " is less than zero.");
                    throw new IllegalArgumentException(message.toString());
                }
                int length = str.length();
                String shortened = str.substring(0, count > length ? length : count);
                ParcelChecks.checkNotNullExpressionValue("substring(...)", shortened);
                // The shortened string goes back through j on the same pin object that
                // PinPairingFragment observes, so the filled circles are redrawn from it.
                liveData.j(shortened);
                return;
            }

            case 2: {
                PinPairingFragmentFactory companion2 = PinPairingFragment.Companion;
                ParcelChecks.checkNotNullParameter("this$0", fragment);

                // Index 2 is the key for one; from here on, each digit key's index is one above
                // its digit.
                fragment.getViewModel().appendDigit('1');
                return;
            }

            case 3: {
                PinPairingFragmentFactory companion3 = PinPairingFragment.Companion;
                ParcelChecks.checkNotNullParameter("this$0", fragment);

                fragment.getViewModel().appendDigit('2');
                return;
            }

            case 4: {
                PinPairingFragmentFactory companion4 = PinPairingFragment.Companion;
                ParcelChecks.checkNotNullParameter("this$0", fragment);

                fragment.getViewModel().appendDigit('3');
                return;
            }

            case 5: {
                PinPairingFragmentFactory companion5 = PinPairingFragment.Companion;
                ParcelChecks.checkNotNullParameter("this$0", fragment);

                fragment.getViewModel().appendDigit('4');
                return;
            }

            case 6: {
                PinPairingFragmentFactory companion6 = PinPairingFragment.Companion;
                ParcelChecks.checkNotNullParameter("this$0", fragment);

                fragment.getViewModel().appendDigit('5');
                return;
            }

            case 7: {
                PinPairingFragmentFactory companion7 = PinPairingFragment.Companion;
                ParcelChecks.checkNotNullParameter("this$0", fragment);

                fragment.getViewModel().appendDigit('6');
                return;
            }

            case 8: {
                PinPairingFragmentFactory companion8 = PinPairingFragment.Companion;
                ParcelChecks.checkNotNullParameter("this$0", fragment);

                fragment.getViewModel().appendDigit('7');
                return;
            }

            case 9: {
                PinPairingFragmentFactory companion9 = PinPairingFragment.Companion;
                ParcelChecks.checkNotNullParameter("this$0", fragment);

                fragment.getViewModel().appendDigit('8');
                return;
            }
            // Reached by index 10, which PinPairingFragment gives to the key for nine.
            default: {
                PinPairingFragmentFactory companion10 = PinPairingFragment.Companion;
                ParcelChecks.checkNotNullParameter("this$0", fragment);

                fragment.getViewModel().appendDigit('9');
                return;
            }
        }
    }
}

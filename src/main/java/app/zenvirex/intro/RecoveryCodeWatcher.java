/*
 * Watches one recovery-code field. Any edit puts the fragment's input state back to INPUT. An edit
 * that fills the field moves focus to the next field, or hides the keyboard after the last one.
 * Only onTextChanged acts; the other two callbacks just check their argument.
 */
package app.zenvirex.intro;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;


import helpers.CoroutineHelpers;

import parcel.ParcelChecks;

public final class RecoveryCodeWatcher implements TextWatcher
{
    public final boolean skipFirst;
    public final int index;
    public final RecoveryFragment owner;
    public final EditText[] editTexts;

    public RecoveryCodeWatcher(RecoveryFragment owner, int index, EditText[] editTexts)
    {
        this.owner = owner;
        // skipFirst is always false here, so every field, including index 0, counts as full at 4
        // characters.
        this.skipFirst = false;
        this.index = index;
        this.editTexts = editTexts;
    }

    public void afterTextChanged(Editable s)
    {
        ParcelChecks.checkParameter("s", s);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        ParcelChecks.checkParameter("s", s);
    }

    public void onTextChanged(CharSequence s, int start, int before, int max)
    {
        ParcelChecks.checkParameter("s", s);

        RecoveryCompanion companion = RecoveryFragment.Companion;

        RecoveryFragment recoveryFragment = this.owner;

        Object currentState = recoveryFragment.getViewModel().m_inputState.getValue();

        // Posting only when the state differs avoids re-sending INPUT to observers on every
        // keystroke.
        if (currentState != InputState.INPUT)
        {
            recoveryFragment.getViewModel().m_inputState.postValue(InputState.INPUT);
        }
        // Once a field is full, move on to the next one or hide the keyboard after the last
        if (before < max && start + max == (this.skipFirst && this.index == 0 ? 2 : 4))
        {
            // The check above fires when text grows and the edit ends at offset 4. Typing a fourth
            // character gives start 3 and max 1, and pasting ABCD into an empty field gives start
            // 0 and max 4. Deleting never advances, because before then exceeds max.
            EditText[] editTexts = this.editTexts;

            // The last field has index length minus one; nothing follows it, so the keyboard is
            // hidden instead of moving focus.
            if (this.index == editTexts.length - 1)
            {
                androidx.fragment.app.FragmentActivity activity = recoveryFragment.getHostActivity();

                if (activity != null)
                {
                    CoroutineHelpers.hideKeyboard(activity);
                }
            }
            else
            {
                editTexts[this.index + 1].requestFocus();
            }
        }
    }
}

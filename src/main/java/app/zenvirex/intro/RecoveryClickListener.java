/*
 * Handles the two clicks of the recovery-code screen, selected by kind. 0 navigates back through
 * the host activity. Any other value collects the code fields into one dash-separated recovery
 * code and hands it, with the fragment's ViewModel, to a coroutine.
 */
package app.zenvirex.intro;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import collections.IterableOps;


import kotlinx.coroutines.GlobalScope;

import helpers.CoroutineHelpers;

import parcel.ParcelChecks;

import java.util.ArrayList;

public final class RecoveryClickListener implements View.OnClickListener
{
    public final int kind;
    public final RecoveryFragment fragment;

    public RecoveryClickListener(RecoveryFragment owner, int kind)
    {
        this.kind = kind;
        this.fragment = owner;
    }

    public void onClick(View v)
    {
        switch(this.kind){
            case 0:
            {
                RecoveryCompanion companion = RecoveryFragment.Companion;

                RecoveryFragment recoveryFragment = this.fragment;

                ParcelChecks.checkParameter("this$0", recoveryFragment);

                androidx.fragment.app.FragmentActivity activity = recoveryFragment.getHostActivity();

                // A fragment with no host activity makes this click do nothing.
                if(activity != null)
                {
                    activity.onBackPressed();
                }
            }
            break;
            default:
            {
                RecoveryCompanion companion = RecoveryFragment.Companion;

                RecoveryFragment recoveryFragment = this.fragment;

                ParcelChecks.checkParameter("this$0", recoveryFragment);

                AppCompatEditText[] editTexts = recoveryFragment.recoveryCodeFields;

                // recoveryCodeFields is set elsewhere on the fragment; a click before that reports
                // the field as uninitialized and throws instead of submitting.
                if(editTexts == null)
                {
                    ParcelChecks.throwUninitialized("editTextRecoveryCodes");

                    throw null;
                }

                ArrayList values = new ArrayList(editTexts.length);

                for(AppCompatEditText editText : editTexts){
                    values.add(String.valueOf(editText.getText()));
                }

                // Field texts are joined in array order with "-", so fields holding ABCD, EFGH and
                // IJKL give ABCD-EFGH-IJKL.
                String recoveryCode = IterableOps.joinToString(values, "-", null, null, null, 62);

                // The ViewModel and the finished code are captured by RecoveryCodeSubmitter before
                // launch, so later edits to the fields don't change what is submitted.
                EmailRegistrationViewModel viewModel = recoveryFragment.getViewModel();

                // Submission runs in GlobalScope rather than in a scope of the fragment.
                CoroutineHelpers.launch(GlobalScope.INSTANCE, null, 0, new RecoveryCodeSubmitter(viewModel, recoveryCode, null), 3);
            }
            break;
        }
    }
}

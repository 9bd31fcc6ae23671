/*
 * A single OnClickListener class serves two RegistrationFragment buttons, picked by classId. Id 0
 * navigates back through the host activity. Any other id trims the email field, writes the trimmed
 * text back, and, if any text remains, launches SubmitEmailTask on the fragment's lifecycle scope
 * with MainDispatchers.dispatcher.
 */
package app.zenvirex.intro;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import activity.BaseActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import checks.ParcelChecks;
import coroutines.DispatcherSet;
import fragments.BaseFragment;
import launcher.CoroutineHelpers;
import maindispatch.MainDispatchers;
import kotlin.reflect.KProperty;
import scheduling.SchedulerDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringHelpers;
import timber.log.Timber;

public final class IntroClickListener implements View.OnClickListener {
    public final int classId;
    public final RegistrationFragment fragment;

    public IntroClickListener(RegistrationFragment registrationFragment, int classId) {
        this.classId = classId;
        this.fragment = registrationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                KProperty[] properties = RegistrationFragment.properties;
                BaseFragment baseFragment = this.fragment;
                ParcelChecks.checkParameter("this$0", baseFragment);
                androidx.fragment.app.FragmentActivity activity = baseFragment.getActivity();
                // getActivity returns null once the fragment is detached, and then the click does
                // nothing.
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
            default:
                RegistrationFragment registrationFragment = this.fragment;
                KProperty[] properties2 = RegistrationFragment.properties;
                ParcelChecks.checkParameter("this$0", registrationFragment);
                TextView emailView = registrationFragment.getBinding2().editIntroRegEmail;
                Editable text = registrationFragment.getBinding2().editIntroRegEmail.getText();
                // The trim is written into the field itself so the user sees exactly what gets
                // submitted. The text is then read from the field again instead of reusing the
                // trimmed value.
                emailView.setText(text != null ? StringHelpers.trim(text) : null);
                Editable text2 = registrationFragment.getBinding2().editIntroRegEmail.getText();
                if (text2 != null) {
                    String email = text2.toString();
                    if (email != null) {
                        // Whitespace-only input counts as blank. For "   " the trim empties the
                        // field, so only an error is logged and nothing is submitted.
                        if (StringHelpers.isBlank(email)) {
                            Timber.Forest forest = Timber.Forest;
                            forest.getClass();
                            if (Timber.treeCount() > 0) {
                                forest.e((Throwable) null, "Empty email address!");
                            }
                        } else {
                            // The lifecycle scope ties the task to the fragment, so destroying the
                            // fragment cancels a submission that is still running.
                            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(registrationFragment);
                            SchedulerDispatcher defaultDispatcher = DispatcherSet.defaultDispatcher;
                            CoroutineHelpers.launch(scope, MainDispatchers.dispatcher, 0, new SubmitEmailTask(registrationFragment, email, null), 2);
                        }
                    }
                }
                break;
        }
    }
}

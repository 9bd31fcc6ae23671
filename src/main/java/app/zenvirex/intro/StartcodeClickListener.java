/*
 * Handles the start-code screen's two clicks, chosen by kind. 0 goes back through the host
 * activity; any other value validates the typed code and submits it. A valid submission builds the
 * full code from the fragment's prefix and the upper-cased input. It then launches
 * StartcodeSubmitter with the email and profile ID in a scope built from the ViewModel, on the
 * main dispatcher.
 */
package app.zenvirex.intro;

import android.text.Editable;
import android.view.View;

import app.zenvirex.R;

import coroutines.DispatcherSet;
import coroutines.LaunchScope;

import dispatch.BackgroundDispatcher;

import helpers.CoroutineHelpers;


import mainloop.MainDispatcherHolder;

import parcel.ParcelChecks;

import androidx.lifecycle.ViewModelKt;

import text.StringChecks;

import java.util.Locale;

import timber.log.Timber;

public final class StartcodeClickListener implements View.OnClickListener
{
    public final int kind;
    public final StartCodeFragment fragment;

    public StartcodeClickListener(StartCodeFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    public void onClick(View v)
    {
        switch (kind)
        {
            case 0:
            {
                StartcodeCompanion companion = StartCodeFragment.Companion;

                StartCodeFragment startCodeFragment = this.fragment;

                ParcelChecks.checkParameter("this$0", startCodeFragment);

                androidx.fragment.app.FragmentActivity activity = startCodeFragment.getHostActivity();

                // A fragment with no host activity makes the back click do nothing.
                if (activity != null)
                {
                    activity.onBackPressed();
                }
            }
            break;
            default:
            {
                StartCodeFragment startCodeFragment = this.fragment;

                StartcodeCompanion companion = StartCodeFragment.Companion;

                ParcelChecks.checkParameter("this$0", startCodeFragment);

                Editable startCodeInput = startCodeFragment.getBinding3().editTextIntroStartcode.getText();
                // The local error holds the typed input; a null Editable becomes "" so the checks
                // below never see null.
                String error = startCodeInput != null ? startCodeInput.toString() : null;
                if (error == null)
                {
                    error = "";
                }

                // Input that StringChecks.isBlank flags shows no error on screen. It is only
                // logged, and only when at least one Timber tree is planted.
                if (StringChecks.isBlank(error))
                {
                    Timber.Forest forest = Timber.Forest;

                    forest.getClass();
                    if (Timber.treeCount() > 0)
                    {
                        forest.e((Throwable) null, "Empty start code!");
                    }
                }
                else if (error.length() != 4)
                {
                    // Any non-blank input whose length is not 4 is rejected with the invalid-code
                    // message, so "AB1" and "AB123" never reach the ViewModel.
                    startCodeFragment.showError(R.string.intro_startcode_error_invalid);
                }
                else
                {
                    IntroViewModel2 viewModel = (IntroViewModel2) startCodeFragment.viewModel.getValue();

                    String argEmail = (String) startCodeFragment.organizationLazy.getValue();
                    ParcelChecks.checkNotNullExpressionValue("<get-argEmail>(...)", argEmail);
                    String prefix = (String) startCodeFragment.prefixLazy.getValue();
                    // Locale.ROOT keeps case mapping independent of the device language, so "ab12"
                    // becomes "AB12" everywhere. The code sent is the prefix followed by AB12.
                    String upperCode = error.toUpperCase(Locale.ROOT);
                    ParcelChecks.checkNotNullExpressionValue("toUpperCase(...)", upperCode);
                    String startCode = prefix + upperCode;

                    String argProfileId = (String) startCodeFragment.sharedLazy.getValue();
                    ParcelChecks.checkNotNullExpressionValue("<get-argProfileId>(...)", argProfileId);

                    ParcelChecks.checkParameter("startCode", startCode);

                    LaunchScope viewModelScope = LaunchScope.of(ViewModelKt.getViewModelScope(viewModel));

                    BackgroundDispatcher uniSqSchedulerType = DispatcherSet.defaultDispatcher;

                    // Email, full code and profile ID are captured into StartcodeSubmitter at
                    // click time. It runs on MainDispatcherHolder.dispatcher in a LaunchScope
                    // built from the ViewModel's viewModelScope.
                    CoroutineHelpers.launch(viewModelScope, MainDispatcherHolder.dispatcher, 0, new StartcodeSubmitter(viewModel, argEmail, startCode, argProfileId, null), 2);
                }
            }
            break;
        }
    }
}

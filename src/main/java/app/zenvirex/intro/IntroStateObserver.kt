/*
 * Drives the start-code page's views from its view model's IntroErrorKind state, with one branch
 * per value. SUBMITTING locks the OK button and shows progress, and INPUT returns the page to
 * editing. ERROR reads lastError from the same view model and picks an inline message by the
 * backend error code, while FINISHED opens the pairing screen and closes the intro activity. Every
 * call reads the fragment's binding, which needs its view, so the observer must be tied to the
 * view lifecycle, as StartCodeFragment does.
 */
package app.zenvirex.intro

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.zenvirex.R
import app.zenvirex.android.activities.intro.IntroActivity
import app.zenvirex.android.activities.pair.PairActivity
import app.zenvirex.core.NodeDomainException as ApiException
import app.zenvirex.core.ErrorCode
import io.sentry.Sentry
import timber.log.Timber
import util.hideKeyboard

class IntroStateObserver(
    private val fragment: StartCodeFragment,
) : Observer<IntroErrorKind?> {
    override fun onChanged(state: IntroErrorKind?) {
        when (state) {
            IntroErrorKind.SUBMITTING -> {
                fragment.activity?.hideKeyboard()
                // The view is cast to ViewGroup so that the visibility changes below animate
                // together.
                TransitionManager.beginDelayedTransition(fragment.view as ViewGroup)
                fragment.binding.buttonIntroStartcodeOk.isEnabled = false
                fragment.binding.textIntroStartcodeProgress.visibility = View.VISIBLE
                fragment.binding.textIntroStartcodeProgress.setText(R.string.intro_startcode_progress)
                fragment.binding.progressIntroStartcode.visibility = View.VISIBLE
                fragment.binding.textIntroStartcodeError.visibility = View.GONE
            }
            IntroErrorKind.INPUT -> {
                fragment.binding.buttonIntroStartcodeOk.isEnabled = true
                fragment.binding.textIntroStartcodeProgress.visibility = View.GONE
                fragment.binding.progressIntroStartcode.visibility = View.GONE
                fragment.binding.textIntroStartcodeError.visibility = View.GONE
                // Reapplies the blank-text rule, so the OK button stays hidden if the field is
                // empty.
                fragment.updateButtonVisibility()
            }
            IntroErrorKind.ERROR -> {
                // An ERROR state with no recorded lastError throws, since there is nothing to
                // show.
                val ex = fragment.viewModel.value.lastError
                    ?: throw IllegalStateException()
                when (ex) {
                    is ApiException -> {
                        when (ex.code) {
                            ErrorCode.StartCodeBlocked.code -> {
                                fragment.showError(R.string.intro_startcode_error_blocked)
                            }
                            // Taken addresses and missing or invalid start codes all show the same
                            // invalid-code message.
                            ErrorCode.EmailTaken.code,
                            ErrorCode.EmailTakenNotRecoverable.code,
                            ErrorCode.EmailTakenOrgAdminRecoverable.code,
                            ErrorCode.StartCodeMissing.code,
                            ErrorCode.StartCodeInvalid.code -> {
                                fragment.showError(R.string.intro_startcode_error_invalid)
                            }
                            ErrorCode.NoResponse.code -> {
                                fragment.showError(R.string.general_error_no_response)
                            }
                            else -> {
                                // For unlisted backend codes the raw message is toasted only while
                                // the fragment still has a context, and the generic error is
                                // always shown inline.
                                fragment.context?.let {
                                    Toast.makeText(it, ex.message, Toast.LENGTH_SHORT).show()
                                }
                                fragment.showError(R.string.intro_startcode_error_unknown)
                            }
                        }
                    }
                    else -> {
                        // Errors that are not ApiException get the generic message and are also
                        // logged and sent to Sentry.
                        fragment.showError(R.string.intro_startcode_error_unknown)
                        Timber.d(ex, "Unexpected exception during recovery!")
                        Sentry.captureException(ex)
                    }
                }
            }
            IntroErrorKind.FINISHED -> {
                // With any other host the cast yields null and nothing happens.
                val activity = fragment.activity as? IntroActivity
                if (activity != null) {
                    PairActivity.start(activity)
                    activity.finish()
                }
            }
            null -> throw IllegalStateException()
        }
    }
}

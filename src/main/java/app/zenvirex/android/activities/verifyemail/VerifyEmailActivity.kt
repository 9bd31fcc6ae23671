/*
 * Drives an email verification screen: the two buttons call the view model's resendVerification or
 * cancelVerification, and the activity redraws itself by observing the account and the view
 * model's state LiveData. NORMAL re-enables the controls, RESENDING and CANCELLING show a progress
 * message with the controls disabled, FINISHED closes the activity, and FAILED turns the view
 * model's exception into an error message. The account observer can also push the state to
 * FINISHED, so the two observers share that state value. Every view is looked up through
 * findViewById each time it changes.
 */
package app.zenvirex.android.activities.verifyemail

import android.os.Bundle
import android.transition.TransitionManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.zenvirex.R
import com.google.android.material.button.MaterialButton
import common.app.core.ApiException
import common.app.core.screens.verifyemail.VerifyEmailState
import common.app.core.screens.verifyemail.VerifyEmailViewModel
import common.app.core.util.hideInput
import io.sentry.Sentry
import timber.log.Timber

class VerifyEmailActivity : AppCompatActivity(R.layout.activity_verifyemail) {

    companion object {
        /**
         * Puts the screen into a busy state: the email text and both buttons are disabled, the
         * spinner and the given message appear, and any earlier error is cleared and hidden. It
         * sits in the companion object, so the activity is passed in explicitly.
         */
        private fun progress(activity: VerifyEmailActivity, @StringRes message: Int) {
            activity.hideInput()

            // Starting the delayed transition before the changes below lets the content layout
            // animate them as one step.
            TransitionManager.beginDelayedTransition(activity.findViewById<ConstraintLayout>(R.id.content))
            activity.findViewById<AppCompatTextView>(R.id.textVerifyEmail).isEnabled = false
            activity.findViewById<MaterialButton>(R.id.buttonVerifyEmailOk).isEnabled = false
            activity.findViewById<AppCompatButton>(R.id.buttonVerifyEmailCancel).isEnabled = false
            activity.findViewById<ProgressBar>(R.id.progressVerifyEmail).visibility = View.VISIBLE
            activity.findViewById<AppCompatTextView>(R.id.textVerifyEmailProgress).text = activity.getString(message)
            activity.findViewById<AppCompatTextView>(R.id.textVerifyEmailProgress).visibility = View.VISIBLE
            activity.findViewById<AppCompatTextView>(R.id.textVerifyEmail).error = null
            activity.findViewById<AppCompatTextView>(R.id.textVerifyEmailError).visibility = View.GONE
        }
    }

    /**
     * Shows the given message in the error text and hides the spinner and progress text. Both
     * buttons stay disabled here, so only a later NORMAL state enables resend and cancel again.
     */
    private fun showError(@StringRes message: Int) {
        hideInput()

        TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.content))
        findViewById<AppCompatTextView>(R.id.textVerifyEmail).isEnabled = true
        findViewById<MaterialButton>(R.id.buttonVerifyEmailOk).isEnabled = false
        findViewById<AppCompatButton>(R.id.buttonVerifyEmailCancel).isEnabled = false
        findViewById<ProgressBar>(R.id.progressVerifyEmail).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.textVerifyEmailProgress).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.textVerifyEmail).error = null
        findViewById<AppCompatTextView>(R.id.textVerifyEmailError).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.textVerifyEmailError).text = getString(message)
    }


    /**
     * The viewModels() delegate keeps one instance per activity scope, so its state and exception
     * outlive configuration changes such as rotation.
     */
    private val viewModel: VerifyEmailViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarVerifyEmail))

        findViewById<MaterialButton>(R.id.buttonVerifyEmailOk).setOnClickListener {
            viewModel.resendVerification()
        }
        findViewById<AppCompatButton>(R.id.buttonVerifyEmailCancel).setOnClickListener {
            viewModel.cancelVerification()
        }

        // A null account is ignored. An account without an email has nothing to verify, so the
        // state is set to FINISHED, and the state observer then closes the activity.
        viewModel.accountManager.account.observe(this, { account ->
            if (account !== null) {
                if (account.email === null) {
                    viewModel.state.value = VerifyEmailState.FINISHED
                }
                findViewById<AppCompatTextView>(R.id.textVerifyEmailEmail).text = account.email
            }
        })

        viewModel.state.observe(this, { state ->
            when (state) {
                VerifyEmailState.NORMAL -> {
                    TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.content))
                    findViewById<MaterialButton>(R.id.buttonVerifyEmailOk).isEnabled = true
                    findViewById<AppCompatButton>(R.id.buttonVerifyEmailCancel).isEnabled = true
                    findViewById<AppCompatTextView>(R.id.textVerifyEmail).isEnabled = true
                    findViewById<ProgressBar>(R.id.progressVerifyEmail).visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.textVerifyEmailProgress).visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.textVerifyEmail).error = null
                    findViewById<AppCompatTextView>(R.id.textVerifyEmailError).visibility = View.GONE
                }
                VerifyEmailState.RESENDING -> progress(this, R.string.verifyemail_progress_resend)
                VerifyEmailState.CANCELLING -> progress(this, R.string.verifyemail_progress_cancel)
                VerifyEmailState.FINISHED -> finish()
                VerifyEmailState.FAILED -> {
                    // FAILED depends on the view model having set exception first; a null
                    // exception throws IllegalStateException. ApiException code 20100 shows the
                    // email-taken message, code 1000400 shows the no-response message, and any
                    // other code toasts the exception text before showing the generic error.
                    when (val ex = viewModel.exception) {
                        null -> throw IllegalStateException()
                        is ApiException -> when (ex.code) {
                            20100 -> showError(R.string.changeemail_error_taken)
                            1000400 -> showError(R.string.general_error_no_response)
                            else -> {
                                Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
                                showError(R.string.general_error_unknown)
                            }
                        }
                        else -> {
                            showError(R.string.general_error_unknown)
                            Timber.e(ex, "Unexpected exception during registration!")
                            Sentry.captureException(ex)
                        }
                    }
                }
                // A null state is treated as impossible, and the activity crashes.
                null -> throw IllegalStateException()
            }
        })
    }

    /**
     * Inflates the close menu. Its action_close item finishes the activity at once, with no cancel
     * call to the view model.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.close, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_close -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    // Toolbar "up" behaves like the back button
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}

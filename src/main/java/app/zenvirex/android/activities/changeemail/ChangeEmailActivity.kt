/*
 * Runs a single-screen form for changing the account email, with the view model's state LiveData
 * driving every visible change. The text watcher and the OK button write to that state or call
 * submitEmail, and one observer maps each ChangeEmailState to a full set of view settings:
 * editable input, progress, an error message, or closing the screen. Views are looked up once and
 * kept in _viewCache, so repeated findView calls for the same id reuse the first result.
 */
package app.zenvirex.android.activities.changeemail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.zenvirex.R
import app.client.core.ApiException
import app.client.core.ui.changeemail.ChangeEmailState
import app.client.core.ui.changeemail.ChangeEmailViewModel
import app.client.core.util.hideSoftKeyboard
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.sentry.Sentry
import timber.log.Timber
import java.util.HashMap

class ChangeEmailActivity : AppCompatActivity(R.layout.activity_changeemail) {

    private val viewModel: ChangeEmailViewModel by viewModels()

    // caches view lookups by id
    private val _viewCache = HashMap<Int, View>()

    companion object

    /**
     * Returns the cached view for id, or calls findViewById and caches it on the first request;
     * the cast to T is unchecked, so asking for the wrong view type fails only when the result is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> AppCompatActivity.findView(@IdRes id: Int) = _viewCache.getOrPut(id) { findViewById(id) } as T

    /**
     * Makes the toolbar's up arrow behave like the back button; returning true marks the
     * navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(findView<Toolbar>(R.id.toolbarChangeEmail))
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }

        // when the user re-enters any kind of data reset the error messages
        findView<TextInputEditText>(R.id.editChangeEmailEmail).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable) {
                // Typing after an error puts the state back to INPUT, so the observer clears the
                // error display; LOADING and FINISHED are left as they are.
                when (viewModel.state.value) {
                    ChangeEmailState.ERROR_CURRENT, ChangeEmailState.ERROR_OTHER -> viewModel.state.value = ChangeEmailState.INPUT
                    ChangeEmailState.INPUT, null -> { }
                    else -> { }
                }
                val button = findView<MaterialButton>(R.id.buttonChangeEmailOk)
                val text = findView<AppCompatEditText>(R.id.editChangeEmailEmail).text
                // The button is enabled only for non-blank text, so input of only spaces keeps it
                // disabled.
                button.isEnabled = !text.isNullOrBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        findView<MaterialButton>(R.id.buttonChangeEmailOk).setOnClickListener {
            val email = findView<AppCompatEditText>(R.id.editChangeEmailEmail).text.toString().trim()
            if (email.equals(viewModel.currentUser().email, true)) {
                viewModel.state.postValue(ChangeEmailState.ERROR_CURRENT)
            } else {
                viewModel.submitEmail(email)
            }
        }

        // @formatter:off
        viewModel.state.observe(this, Observer {
            when (it) {
                ChangeEmailState.INPUT -> {
                    // Animates the visibility and enabled changes that follow inside the content
                    // view.
                    TransitionManager.beginDelayedTransition(findView(R.id.content))
                    findView<TextInputLayout>(R.id.layoutChangeEmailEmail).isEnabled = true
                    // Input mode re-derives the button state from the current text instead of
                    // simply enabling it.
                    findView<MaterialButton>(R.id.buttonChangeEmailOk).isEnabled = !findView<AppCompatEditText>(R.id.editChangeEmailEmail).text.isNullOrBlank()
                    findView<AppCompatTextView>(R.id.textChangeEmailInfo).isVisible = true
                    findView<ProgressBar>(R.id.progressChangeEmail).isVisible = false
                    findView<AppCompatTextView>(R.id.textChangeEmailProgress).isVisible = false
                    findView<TextInputLayout>(R.id.layoutChangeEmailEmail).error = null
                    findView<TextView>(R.id.textChangeEmailError).isVisible = false
                }
                ChangeEmailState.LOADING -> {
                    // The keyboard is hidden and the field and button are disabled while a
                    // submission is in progress.
                    hideSoftKeyboard()
                    TransitionManager.beginDelayedTransition(findView(R.id.content))
                    findView<TextInputLayout>(R.id.layoutChangeEmailEmail).isEnabled = false
                    findView<MaterialButton>(R.id.buttonChangeEmailOk).isEnabled = false
                    findView<AppCompatTextView>(R.id.textChangeEmailInfo).isVisible = false
                    findView<ProgressBar>(R.id.progressChangeEmail).isVisible = true
                    findView<AppCompatTextView>(R.id.textChangeEmailProgress).isVisible = true
                    findView<TextInputLayout>(R.id.layoutChangeEmailEmail).error = null
                    findView<TextView>(R.id.textChangeEmailError).isVisible = false
                }
                ChangeEmailState.FINISHED -> finish()
                ChangeEmailState.ERROR_CURRENT -> showError(R.string.changeemail_error_identical)
                ChangeEmailState.ERROR_OTHER -> {
                    // An ERROR_OTHER state needs viewModel.error to be set first; otherwise the
                    // observer throws.
                    val throwable = viewModel.error ?: throw IllegalStateException()
                    // Errors that are not ApiException show the generic message and are logged and
                    // reported to Sentry; ApiException codes choose the message instead.
                    if (throwable !is ApiException) {
                        showError(R.string.general_error_unknown)
                        Timber.e(throwable, "Unexpected exception during registration!")
                        Sentry.captureException(throwable)
                    } else when (throwable.code) {
                        1000400 -> showError(R.string.general_error_no_response)
                        20100 -> showError(R.string.changeemail_error_taken)
                        // This code marks the field itself with the general email error instead of
                        // using the separate error text, and re-enables the field and button.
                        20101 -> {
                            hideSoftKeyboard()
                            TransitionManager.beginDelayedTransition(findView(R.id.content))
                            findView<TextInputLayout>(R.id.layoutChangeEmailEmail).isEnabled = true
                            findView<MaterialButton>(R.id.buttonChangeEmailOk).isEnabled = true
                            findView<AppCompatTextView>(R.id.textChangeEmailInfo).isVisible = false
                            findView<ProgressBar>(R.id.progressChangeEmail).isVisible = false
                            findView<AppCompatTextView>(R.id.textChangeEmailProgress).isVisible = false
                            findView<TextInputLayout>(R.id.layoutChangeEmailEmail).error = getString(R.string.general_error_email)
                            findView<TextView>(R.id.textChangeEmailError).isVisible = false
                        }
                        else -> {
                            // For unlisted codes, the server's detail text appears briefly as a
                            // toast while the generic message stays on screen.
                            Toast.makeText(this, throwable.detail, Toast.LENGTH_SHORT).show()
                            showError(R.string.general_error_unknown)
                        }
                    }
                }
                // An explicit null state is treated as an error and crashes the activity.
                null -> throw IllegalStateException()
            }
        })
        // @formatter:on
    }

    /**
     * Shared error display: it re-enables the field and button so the user can retry, hides
     * progress and info, clears any field-level error and shows the given string in the error text
     * view.
     */
    private fun showError(@StringRes resource: Int) {
        hideSoftKeyboard()
        TransitionManager.beginDelayedTransition(findView(R.id.content))
        findView<TextInputLayout>(R.id.layoutChangeEmailEmail).isEnabled = true
        findView<MaterialButton>(R.id.buttonChangeEmailOk).isEnabled = true
        findView<AppCompatTextView>(R.id.textChangeEmailInfo).isVisible = false
        findView<ProgressBar>(R.id.progressChangeEmail).isVisible = false
        findView<AppCompatTextView>(R.id.textChangeEmailProgress).isVisible = false
        findView<TextInputLayout>(R.id.layoutChangeEmailEmail).error = null
        findView<TextView>(R.id.textChangeEmailError).isVisible = true
        findView<TextView>(R.id.textChangeEmailError).text = getString(resource)
    }
}

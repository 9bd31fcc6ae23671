package app.zenvirex.intro

import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.zenvirex.R
import app.zenvirex.android.databinding.FragmentIntroRegistrationBinding
import delegates.fragmentViewBinding
import storage.UserSettings
import util.hideKeyboard

class RegistrationFragment : Fragment(R.layout.fragment_intro_registration) {

    private val viewModel by viewModels<IntroRegistrationViewModel>()
    private val binding by fragmentViewBinding(FragmentIntroRegistrationBinding::bind)

    private val preferences by lazy { inject<UserSettings>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.backToLogin.setOnClickListener {
            findNavController().navigate(R.id.action_lets_login)
        }
        binding.terms.movementMethod = LinkMovementMethod.getInstance()
        binding.email.addTextChangedListener {
            // Null when the editable is null. Otherwise trimmed, so an address with leading or
            // trailing spaces is checked without them.
            val text = it?.let { it.toString().trim() }
            // Any edit re-enables the button, even while the address is invalid, so the user can
            // retry after an earlier submit disabled it.
            binding.register.isEnabled = true
            // An empty field shows no error. The message appears only once text is present and
            // fails the check.
            if (text == null || text.isEmpty() || isEmailValid(text)) {
                binding.layerEmail.error = null
            } else {
                binding.layerEmail.error = getString(R.string.intro_register_validation_email)
            }
        }
        binding.register.setOnClickListener {
            // Locks the form before the request starts, without waiting for the SUBMITTING state
            // to arrive.
            showSubmitting(R.string.intro_recovery_progress)
            viewModel.tryCreateAccount(binding.email.text.toString(), requireActivity())
        }
        viewModel.state.observe(viewLifecycleOwner, this::onStateChanged)

        // On recreation the field restores its own text, so the referrer prefill runs only on
        // first creation and never overwrites what the user typed.
        if (savedInstanceState != null) return

        // The "?" makes the stored string parse as a query. A missing value becomes "?null", which
        // has no email parameter.
        val referrerInfo =
            Uri.parse("?${preferences.prefs.getString("referrerInfo", null)}")
        val emailField = referrerInfo?.getQueryParameter("email")
        if (!emailField.isNullOrEmpty()) {
            val text = emailField.replace(" ", "+")
            binding.email.setText(text)
        }
    }

    private fun onStateChanged(state: ErrorState) {
        when (state) {
            // Nothing to change: the form keeps its current enabled or disabled state.
            ErrorState.READY -> {}
            ErrorState.SUBMITTING -> {
                showSubmitting(R.string.intro_recovery_progress)
            }
            ErrorState.ERROR_INVALID_EMAIL -> {
                showError(R.string.intro_register_validation_email)
            }
            ErrorState.ERROR_NO_RESPONSE -> {
                showError(R.string.general_error_no_response)
            }
            ErrorState.ERROR_UNKNOWN -> {
                showError(R.string.general_error_unknown)
            }
            ErrorState.ERROR_EMAIL_ALREADY_USED -> {
                showMessage(R.string.intro_register_error_already_used)
            }
            ErrorState.FINISHED -> {
                findNavController().navigate(R.id.action_ready)
            }
        }
    }

    /**
     * Disables input and button and shows progress while a request is in flight. Any earlier error
     * or message is cleared.
     */
    private fun showSubmitting(stringId: Int) {
        activity?.hideKeyboard()
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        binding.layerEmail.isEnabled = false
        binding.register.isEnabled = false
        binding.loader.visibility = View.VISIBLE
        binding.buttonLabel.visibility = View.VISIBLE
        binding.buttonLabel.text = getString(stringId)
        binding.layerEmail.error = null
        binding.message.visibility = View.GONE
    }

    /**
     * Re-enables the form for a retry and shows the text as an error on the email field, not in
     * the message view.
     */
    private fun showError(stringId: Int) {
        activity?.hideKeyboard()
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        binding.layerEmail.isEnabled = true
        binding.register.isEnabled = true
        binding.loader.visibility = View.GONE
        binding.buttonLabel.visibility = View.GONE
        binding.layerEmail.error = getString(stringId)
        binding.message.visibility = View.GONE
    }

    /**
     * Re-enables the form and shows the text in the message view, leaving the field without an
     * error.
     */
    private fun showMessage(stringId: Int) {
        activity?.hideKeyboard()
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        binding.layerEmail.isEnabled = true
        binding.register.isEnabled = true
        binding.loader.visibility = View.GONE
        binding.buttonLabel.visibility = View.GONE
        binding.layerEmail.error = null
        binding.message.visibility = View.VISIBLE
        binding.message.text = getString(stringId)
    }
}

/*
 * Runs the email-entry page of the intro, with live format checking, a prefill from stored
 * referrer data and three ways to show a submit's outcome. showSubmitting locks the page, while
 * showError and showMessage unlock it and differ only in where the text goes: under the field or
 * in the separate error line. emailTakenRetry brackets adding the recovery page with state changes
 * that the observer turns into these calls.
 */
package app.zenvirex.intro

import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.transition.TransitionManager
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import app.zenvirex.R
import app.zenvirex.android.activities.intro.IntroActivity
import app.zenvirex.android.databinding.FragmentIntroRegistrationBinding
import fragments.BaseFragment
import helpers.CoroutineHelpers
import onboarding.OnboardingPrefs
import q2.MultiCaseLambda
import kotlin.reflect.KProperty

/**
 * The registration page of the intro pager. Its clicks go to [IntroClickListener], its states to
 * MultiCaseLambda case 17; [SubmitEmailTask] makes the decision.
 */
class RegistrationFragment : BaseFragment(R.layout.fragment_intro_registration) {

    val viewModel by viewModels<ErrorStateViewModel>()
    /**
     * Binds anew on each read through requireView, so it can only be used while the view exists.
     */
    val binding: FragmentIntroRegistrationBinding
        get() = FragmentIntroRegistrationBinding.bind(requireView())

    /** The binding under the name the Java listeners use. */
    fun getBinding2(): FragmentIntroRegistrationBinding = binding

    private val preferences by lazy { OnboardingPrefs.Companion.getInstance(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageIntroRegBack.setOnClickListener(IntroClickListener(this, 0))
        binding.textIntroRegTosNote.movementMethod = LinkMovementMethod.getInstance()
        // Every edit re-enables OK. The field error appears only for non-empty trimmed text that
        // fails Patterns.EMAIL_ADDRESS, so clearing the field also clears the error.
        binding.editIntroRegEmail.addTextChangedListener {
            val text = it?.let { it.toString().trim() }
            binding.buttonIntroRegOk.isEnabled = true
            if (text == null || text.isEmpty() || isEmailValid(text)) {
                binding.layoutIntroRegEmail.error = null
            } else {
                binding.layoutIntroRegEmail.error = getString(R.string.intro_register_validation_email)
            }
        }
        binding.buttonIntroRegOk.setOnClickListener(IntroClickListener(this, 1))
        viewModel.state.observe(viewLifecycleOwner) { MultiCaseLambda(this, 17).invoke(it) }

        // After a restore the saved field text is kept, so the prefill below runs only on first
        // creation.
        if (savedInstanceState != null) return

        // Prefixing "?" lets Uri read the stored string as a query. If nothing is stored the text
        // is "?null", which has no email parameter, so no prefill happens.
        val referrerInfo =
            Uri.parse("?${preferences.prefs.getString("referrerInfo", null)}")
        val emailField = referrerInfo?.getQueryParameter("email")
        if (!emailField.isNullOrEmpty()) {
            val text = emailField.replace(" ", "+")
            binding.editIntroRegEmail.setText(text)
        }
    }

    private fun isEmailValid(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text).matches()

    /**
     * The address is taken but can be recovered with the backup code: the recovery page is added
     * to the pager and shown.
     */
    suspend fun emailTakenRetry(email: String) {
        // Sets SUBMITTING_LOGIN, adds the recovery page when the cast to IntroActivity succeeds,
        // then returns to INPUT. Both state changes happen even when the cast fails.
        viewModel.state.value = ErrorState.SUBMITTING_LOGIN
        (j() as? IntroActivity)?.addEmailPage(email)
        viewModel.state.value = ErrorState.INPUT
    }

    private fun showSubmitting(stringId: Int) {
        activity?.let { CoroutineHelpers.hideKeyboard(it) }
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        binding.layoutIntroRegEmail.isEnabled = false
        binding.buttonIntroRegOk.isEnabled = false
        binding.progressIntroReg.visibility = View.VISIBLE
        binding.textIntroRegProgress.visibility = View.VISIBLE
        binding.textIntroRegProgress.text = getString(stringId)
        binding.layoutIntroRegEmail.error = null
        binding.textIntroRegError.visibility = View.GONE
    }

    fun showError(stringId: Int) {
        activity?.let { CoroutineHelpers.hideKeyboard(it) }
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        binding.layoutIntroRegEmail.isEnabled = true
        binding.buttonIntroRegOk.isEnabled = true
        binding.progressIntroReg.visibility = View.GONE
        binding.textIntroRegProgress.visibility = View.GONE
        // Unlike showMessage, the text goes onto the email field's error and the separate error
        // line stays hidden.
        binding.layoutIntroRegEmail.error = getString(stringId)
        binding.textIntroRegError.visibility = View.GONE
    }

    fun showMessage(stringId: Int) {
        activity?.let { CoroutineHelpers.hideKeyboard(it) }
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        binding.layoutIntroRegEmail.isEnabled = true
        binding.buttonIntroRegOk.isEnabled = true
        binding.progressIntroReg.visibility = View.GONE
        binding.textIntroRegProgress.visibility = View.GONE
        binding.layoutIntroRegEmail.error = null
        binding.textIntroRegError.visibility = View.VISIBLE
        binding.textIntroRegError.text = getString(stringId)
    }

    companion object {
        /** The delegated properties the Java listeners touch; the binding is no delegate here. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf()

        /**
         * Static entry point to the private showSubmitting for Java callers.
         */
        @JvmStatic
        fun showSubmitting(fragment: RegistrationFragment, stringId: Int) = fragment.showSubmitting(stringId)
    }
}

package app.zenvirex.intro

import android.os.Bundle
import android.text.InputFilter
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.zenvirex.R
import app.zenvirex.android.databinding.FragmentIntroStartcodeBinding
import delegates.fragmentViewBinding
import util.hideKeyboard

class StartCodeFragment : Fragment(R.layout.fragment_intro_startcode) {

    /**
     * Internal so IntroStateObserver can read lastError and drive the views.
     */
    internal val viewModel by viewModels<StartCodeViewModel>()
    /**
     * Shared with the activity. Redeeming goes through this model, while inputState is observed on
     * the fragment-scoped one.
     */
    private val recoveryViewModel by activityViewModels<IntroViewModel>()
    internal val binding by fragmentViewBinding(FragmentIntroStartcodeBinding::bind)
    /**
     * Requires fragment arguments carrying the instance. It is read on first use in onViewCreated.
     */
    private val prefix: String by lazy {
        StartCodeFragmentArgs.fromBundle(requireArguments()).instance
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs the base creation step again with the saved state
        onCreate(savedInstanceState)

        // Set up views
        binding.logoImage.setOnClickListener {
            val dialog = ChangeInstanceDialog()
            dialog.show(childFragmentManager, "ChangeInstanceDialog")
        }
        binding.register.setOnClickListener {
            recoveryViewModel.redeemStartCode(binding.editTextIntroStartcode.text.toString())
        }
        // Appends to any filters already set in the layout instead of replacing them.
        binding.editTextIntroStartcode.filters += InputFilter.AllCaps()
        binding.editTextIntroStartcode.addTextChangedListener {
            updateButtonVisibility()
        }
        binding.editTextIntroStartcode.setPrefix(prefix)
        // Stays hidden until organization info arrives. Null info hides it again.
        binding.header.visibility = View.GONE
        // Observe state
        recoveryViewModel.organizationInfo.observe(viewLifecycleOwner) { info ->
            if (info != null) {
                binding.organizationName.text = info.name
                val logo = info.logo
                if (logo != null) {
                    binding.organizationLogo.setImageBitmap(logo)
                } else {
                    binding.organizationLogo.setImageResource(R.drawable.ic_organization)
                }
                binding.header.visibility = View.VISIBLE
            } else {
                binding.header.visibility = View.GONE
            }
        }

        viewModel.inputState.observe(
            viewLifecycleOwner,
            IntroStateObserver(this),
        )
        // Sets the initial button state, since the text watcher fires only on changes.
        updateButtonVisibility()
    }

    /**
     * Runs after the framework restores the field, so a previously entered start code is cleared
     * on recreation. The text watcher then updates the button.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.editTextIntroStartcode.setText("")
    }

    internal fun updateButtonVisibility() {
        // Whitespace-only input counts as empty. A null editable does too.
        if (binding.editTextIntroStartcode.text?.isNotBlank() == true) {
            TransitionManager.beginDelayedTransition(view as ViewGroup)
            binding.register.visibility = View.VISIBLE
            binding.emptyHint.visibility = View.GONE
        } else {
            binding.register.visibility = View.GONE
            binding.emptyHint.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the text in the message view and hides the progress line. The button is re-enabled for
     * a retry.
     */
    internal fun showError(stringId: Int) {
        activity?.hideKeyboard()
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        binding.register.isEnabled = true
        binding.error.visibility = View.GONE
        binding.loader.visibility = View.GONE
        binding.message.visibility = View.VISIBLE
        binding.message.text = getString(stringId)
    }

    companion object
}

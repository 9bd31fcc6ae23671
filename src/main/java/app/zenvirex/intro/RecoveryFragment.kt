package app.zenvirex.intro

import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.zenvirex.R
import app.zenvirex.android.databinding.FragmentIntroRecoveryBinding
import delegates.fragmentViewBinding
import util.hideKeyboard

class RecoveryFragment : Fragment(R.layout.fragment_intro_recovery) {

    private val viewModel by viewModels<EmailRegistrationViewModel>()
    private val binding by fragmentViewBinding(FragmentIntroRecoveryBinding::bind)
    /**
     * Assigned in onViewCreated before any listener or observer that reads it is registered.
     */
    lateinit var editTextRecoveryCodes: Array<AppCompatEditText>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs the base creation step again with the saved state
        onCreate(savedInstanceState)
        binding.goBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.recovery.setOnClickListener {
            viewModel.loadOnlineRecovery(
                initialCode = editTextRecoveryCodes.joinToString("") { it.text.toString() },
            )
        }

        val fields = arrayOf<AppCompatEditText>(
            binding.editTextIntroRecoveryCode1,
            binding.editTextIntroRecoveryCode2,
            binding.editTextIntroRecoveryCode3,
            binding.editTextIntroRecoveryCode4,
            binding.editTextIntroRecoveryCode5,
            binding.editTextIntroRecoveryCode6,
        )
        editTextRecoveryCodes = fields
        // Each listener passes all fields and its own index. The last argument is null when the
        // editable is null.
        fields.forEachIndexed { index, code ->
            code.addTextChangedListener {
                viewModel.handleCodeEdit(fields, index, it?.isNotEmpty())
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                // Nothing to change in the current layout.
                IntroViewModel.RecoveryState.READY -> {}
                IntroViewModel.RecoveryState.COMPLETED -> {
                    findNavController().navigate(R.id.action_lets_pair)
                }
                IntroViewModel.RecoveryState.ERROR_CODE_INVALID -> {
                    showError(
                        stringResId = R.string.intro_recovery_error_invalid,
                    )
                }
                IntroViewModel.RecoveryState.ERROR_UNKNOWN -> {
                    showError(
                        stringResId = R.string.intro_recovery_error_unknown,
                    )
                }
            }
        }
    }

    /**
     * Re-enables all six code fields and the button so the code can be corrected, then shows the
     * message.
     */
    private fun showError(stringResId: Int) {
        activity?.hideKeyboard()
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        editTextRecoveryCodes.forEach {
            it.isEnabled = true
        }
        binding.recovery.isEnabled = true
        binding.loader.visibility = View.GONE
        binding.buttonLabel.visibility = View.GONE
        binding.message.visibility = View.VISIBLE
        binding.message.text = getString(stringResId)
    }

    companion object
}

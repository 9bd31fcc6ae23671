/*
 * Sets up the six-field recovery-code page by wiring the back and OK listeners, giving each field
 * a watcher and feeding the view model's input state to its observer. showError is the path back
 * to editing after a failure. The field array is only set in onViewCreated, so anything that reads
 * editTextRecoveryCodes before then fails.
 */
package app.zenvirex.intro

import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.zenvirex.R
import app.zenvirex.android.databinding.FragmentIntroRecoveryBinding
import fragments.BaseFragment
import helpers.CoroutineHelpers
import q2.MultiCaseLambda

/**
 * The recovery page the intro pager appends for a taken address. Its clicks go to
 * [RecoveryClickListener], each code field to a [RecoveryCodeWatcher], its states to
 * MultiCaseLambda case 16.
 */
class RecoveryFragment : BaseFragment(R.layout.fragment_intro_recovery) {

    val viewModel by viewModels<EmailRegistrationViewModel>()
    /**
     * Binds anew on each read through requireView, so it throws before the view exists or after it
     * is destroyed.
     */
    val binding: FragmentIntroRecoveryBinding
        get() = FragmentIntroRecoveryBinding.bind(requireView())
    @JvmField
    var recoveryCodeFields: Array<AppCompatEditText>? = null
    /**
     * The non-null assertion throws while recoveryCodeFields is still null.
     */
    val editTextRecoveryCodes: Array<AppCompatEditText>
        get() = recoveryCodeFields!!

    fun getHostActivity(): FragmentActivity? = activity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageIntroRecoveryBack.setOnClickListener(RecoveryClickListener(this, 0))
        binding.buttonIntroRecoveryOk.setOnClickListener(RecoveryClickListener(this, 1))

        val fields = arrayOf<AppCompatEditText>(
            binding.editTextIntroRecoveryCode1,
            binding.editTextIntroRecoveryCode2,
            binding.editTextIntroRecoveryCode3,
            binding.editTextIntroRecoveryCode4,
            binding.editTextIntroRecoveryCode5,
            binding.editTextIntroRecoveryCode6,
        )
        recoveryCodeFields = fields
        // Each watcher gets all fields and its own index, to move on to the next full field.
        fields.forEachIndexed { index, code ->
            code.addTextChangedListener(RecoveryCodeWatcher(this, index, fields))
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and no stale
        // binding is touched.
        viewModel.m_inputState.observe(viewLifecycleOwner) { MultiCaseLambda(this, 16).invoke(it) }
    }

    /**
     * Unlocks all six fields and the OK button, hides the progress views and shows the given
     * message in the error text.
     */
    fun showError(stringResId: Int) {
        activity?.let { CoroutineHelpers.hideKeyboard(it) }
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        editTextRecoveryCodes.forEach {
            it.isEnabled = true
        }
        binding.buttonIntroRecoveryOk.isEnabled = true
        binding.progressIntroRecovery.visibility = View.GONE
        binding.textIntroRecoveryProgress.visibility = View.GONE
        binding.textIntroRecoveryError.visibility = View.VISIBLE
        binding.textIntroRecoveryError.text = getString(stringResId)
    }

    companion object : RecoveryCompanion()
}

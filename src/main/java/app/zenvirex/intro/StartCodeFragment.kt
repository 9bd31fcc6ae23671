/*
 * Runs the start-code page shown for an organization's address. Its arguments are read lazily
 * through ArgumentReader, and the organization header follows the activity-scoped IntroViewModel's
 * state. The page's own IntroViewModel2 input state goes to IntroStateObserver, which calls back
 * into updateButtonVisibility and showError. The OK button is shown only while the code field
 * holds non-blank text.
 */
package app.zenvirex.intro

import android.os.Bundle
import android.text.InputFilter
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.zenvirex.R
import app.zenvirex.android.databinding.FragmentIntroStartcodeBinding
import fragments.BaseFragment
import util.hideKeyboard

/**
 * The start-code page the intro pager appends for an organization's address. Its clicks go to
 * [StartcodeClickListener] (0 back, 1 submit), its states to [IntroStateObserver].
 */
class StartCodeFragment : BaseFragment(R.layout.fragment_intro_startcode) {

    /**
     * A lazy, as StartcodeClickListener reads it; IntroStateObserver reads lastError from it.
     */
    @JvmField
    val viewModel = viewModels<IntroViewModel2>()
    /**
     * Shared with the activity, which puts the organization info in it.
     */
    private val recoveryViewModel by activityViewModels<IntroViewModel>()
    /**
     * Binds anew on each read through requireView, so IntroStateObserver may only use it while the
     * view exists.
     */
    internal val binding: FragmentIntroStartcodeBinding
        get() = FragmentIntroStartcodeBinding.bind(requireView())

    /** The binding under the name the Java listener uses. */
    fun getBinding3(): FragmentIntroStartcodeBinding = binding

    /** The arguments IntroActivity.addProfilePage sets, read by [ArgumentReader] on first use. */
    @JvmField
    val organizationLazy = lazy(ArgumentReader(this, 0))
    @JvmField
    val sharedLazy = lazy(ArgumentReader(this, 1))
    @JvmField
    val prefixLazy = lazy(ArgumentReader(this, 2))
    /**
     * Throws ClassCastException when prefixLazy's value is not a String.
     */
    private val prefix: String
        get() = prefixLazy.value as String

    fun requireArgs(): Bundle = requireArguments()

    fun getHostActivity(): FragmentActivity? = activity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up views
        binding.imageIntroStartcodeBack.setOnClickListener(StartcodeClickListener(this, 0))
        binding.buttonIntroStartcodeOk.setOnClickListener(StartcodeClickListener(this, 1))
        // Appends to the existing filters, so the filters set by the layout stay in place and
        // typed letters become upper case.
        binding.editTextIntroStartcode.filters += InputFilter.AllCaps()
        binding.editTextIntroStartcode.addTextChangedListener {
            updateButtonVisibility()
        }
        binding.editTextIntroStartcode.setPrefix(prefix)
        // Hidden until the activity-scoped state holds an OrganizationInfo, and any other state
        // hides it again.
        binding.layoutStartcodeOrganization.visibility = View.GONE
        // Observe state
        recoveryViewModel.mutableState.observe(viewLifecycleOwner) { info ->
            if (info is OrganizationInfo) {
                binding.textStartcodeOrganizationName.text = info.name
                val logo = info.icon
                if (logo != null) {
                    binding.imageStartcodeOrganizationIcon.setImageBitmap(logo)
                } else {
                    // Falls back to the generic organization drawable when the info has no icon
                    // bitmap.
                    binding.imageStartcodeOrganizationIcon.setImageResource(R.drawable.ic_organization)
                }
                binding.layoutStartcodeOrganization.visibility = View.VISIBLE
            } else {
                binding.layoutStartcodeOrganization.visibility = View.GONE
            }
        }

        // The unchecked cast lets IntroStateObserver observe m_inputState as IntroErrorKind
        // values.
        @Suppress("UNCHECKED_CAST")
        (viewModel.value.m_inputState as androidx.lifecycle.LiveData<IntroErrorKind?>).observe(
            viewLifecycleOwner,
            IntroStateObserver(this),
        )
        // Sets the button for whatever text the field holds before any edit.
        updateButtonVisibility()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after the framework restores view state, so any restored start code is wiped and
        // the text listener hides OK again.
        binding.editTextIntroStartcode.setText("")
    }

    internal fun updateButtonVisibility() {
        // Whitespace-only text counts as blank, and only showing the button is animated.
        if (binding.editTextIntroStartcode.text?.isNotBlank() == true) {
            TransitionManager.beginDelayedTransition(view as ViewGroup)
            binding.buttonIntroStartcodeOk.visibility = View.VISIBLE
        } else {
            binding.buttonIntroStartcodeOk.visibility = View.GONE
        }
    }

    /**
     * Unlocks OK, hides the progress views and shows the given message in the error text.
     */
    fun showError(stringId: Int) {
        activity?.hideKeyboard()
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        binding.buttonIntroStartcodeOk.isEnabled = true
        binding.textIntroStartcodeProgress.visibility = View.GONE
        binding.progressIntroStartcode.visibility = View.GONE
        binding.textIntroStartcodeError.visibility = View.VISIBLE
        binding.textIntroStartcodeError.text = getString(stringId)
    }

    companion object : StartcodeCompanion()
}

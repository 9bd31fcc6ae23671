/*
 * Drives the QR pairing scan screen from the PermissionState LiveData in the scan view model,
 * which picks the layout shown and whether the back camera preview runs. Camera permission is
 * checked in onViewCreated and requested from the permission layout, and a grant moves the state
 * to SCANNING. showScanState and showMessage both hide the same set of views before revealing
 * their own, then start or stop the preview. Binding and unbinding run in coroutines that share
 * one camera-provider Deferred, with previewActive guarding repeated calls.
 */
package pairing

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import app.proto.model.EventType
import app.zenvirex.core.ApiEndpoints
import app.zenvirex.core.AuthenticatorResult
import app.zenvirex.core.NodeDomainException
import io.sentry.Sentry
import app.zenvirex.R
import app.zenvirex.android.databinding.FragmentPairScanBinding
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import scan.ResultCallback
import app.timeout.viewBinding

class PairScanFragment : Fragment(R.layout.fragment_pair_scan) {

  internal val pairViewModel: ScanViewModel by viewModels()
  internal val scanViewModel: SessionViewModel by activityViewModels()
  internal val binding by viewBinding(FragmentPairScanBinding::bind)

  /**
   * Started on GlobalScope as soon as the fragment is constructed, and completes once the
   * lifecycle reaches CREATED and the process camera provider is available; both preview
   * coroutines await this same Deferred, so the provider is fetched once per fragment instance.
   */
  internal val repeatJob: Deferred<ProcessCameraProvider> =
      GlobalScope.async { launchCoroutine() }

  internal val analysisCallback = ResultCallback { result -> PairFragmentCallback(this, 1).l(result) }

  /**
   * True only between a completed bind in startPreviewCoroutine and the next stopPreview;
   * startPreview and stopPreview return early on it, so calls from onResume, showScanState and
   * showMessage don't repeat a stop or restart a running preview.
   */
  internal var previewActive = false

  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<String?>,
      grantResults: IntArray
  ) {
    when (requestCode) {
      1 -> {
        // An empty grantResults, as when the dialog is cancelled, counts as a denial and leaves
        // the progress state unchanged.
        val hasPermission =
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
          pairViewModel.database.dispatchEvents(EventType.AND_SCAN_CAMERA_GRANTED)
          pairViewModel.progress.setValue(PermissionState.SCANNING)
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Only the scanning state restarts the camera, so message and progress screens stay without a
    // preview after returning to the fragment.
    if (pairViewModel.progress.value == PermissionState.SCANNING) {
      startPreview()
    }
  }

  override fun onPause() {
    super.onPause()
    stopPreview()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The authority must be non-null here; one bare host is shown with a www prefix, and the
    // result fills the instructions title and is the format argument of the permission and
    // invalid-code messages.
    var domain = ApiEndpoints.webUrl.authority!!
    if (domain == "vendor.example") {
      domain = "www.vendor.example"
    }

    binding.buttonPairScanError.setOnClickListener { _ -> requireActivity().finish() }
    binding.layoutPairScanPermission.setOnClickListener { _ -> requestCameraPermission() }
    binding.textPairInstructionsQrTitleDomain.text = domain
    binding.textPairScanInstructions.setText(R.string.pair_scan_instructions)
    binding.textPairScanCamera.setText(R.string.login_scan_preview_caption)

    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
        PackageManager.PERMISSION_GRANTED) {
      // Not animated because the view has only just been created; the progress observer registered
      // below receives the SCANNING value once the view becomes active.
      showScanState(false)
      pairViewModel.progress.setValue(PermissionState.SCANNING)
    } else {
      pairViewModel.progress.setValue(PermissionState.NO_PERMISSION)
    }

    // Any account state change re-renders the scan layout; a custom scan domain replaces the title's.
    pairViewModel.database.accountState.observe(viewLifecycleOwner) {
      PairFragmentCallback(this, 0).l(it)
      if (pairViewModel.progress.value == PermissionState.SCANNING) {
        showScanState(true)
      }
    }

    pairViewModel.progress.observe(viewLifecycleOwner) { state ->
      when (state) {
        PermissionState.SCANNING -> showScanState(true)
        PermissionState.NO_PERMISSION ->
            showMessage(R.string.pair_scan_camera_permission_needed, domain)
        // The other states, as the first commit's scan-state observer (DispatchLambda kind 26)
        // handled them.
        PermissionState.PROGRESS -> {
          TransitionManager.beginDelayedTransition(view as ViewGroup, null)
          binding.textPairScanInstructions.visibility = View.GONE
          binding.progressPairScan.visibility = View.VISIBLE
          stopPreview()
        }
        // FINISH_OK is posted only outside onboarding, where the session list moves on.
        PermissionState.SCAN_PAIR_OK ->
            if (!scanViewModel.isLoggedIn) scanViewModel.stateLiveData.setValue(Certainty.FINISH_OK)
        PermissionState.ERROR_INVALID_CODE ->
            showMessage(R.string.error_scan_invalid_code_pair, domain)
        PermissionState.ERROR -> {
          // an error state is dispatched, there must be an error
          val error = pairViewModel.error ?: throw IllegalStateException()
          // Only NodeDomainException codes are mapped; any other throwable, or an unmapped code,
          // goes to Sentry before the generic message is shown.
          when ((error as? NodeDomainException)?.code) {
            AuthenticatorResult.NoResponse.code -> showMessage(R.string.error_scan_connectivity)
            AuthenticatorResult.LongPollChannelNotFound.code -> showMessage(R.string.error_scan_not_found)
            else -> {
              Sentry.captureException(error)
              showMessage(R.string.error_scan_unknown)
            }
          }
        }
        else -> {}
      }
    }
  }

  fun requestCameraPermission() {
    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) !=
        PackageManager.PERMISSION_GRANTED) {
      pairViewModel.database.dispatchEvents(EventType.AND_SCAN_CAMERA_REQUESTED)
      requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
    } else {
      pairViewModel.progress.setValue(PermissionState.SCANNING)
    }
  }

  /**
   * Reuses the permission layout as the message container: the other state views are hidden, the
   * formatted string fills the error description and the camera is stopped, so one method serves
   * the permission, invalid-code and error states.
   */
  fun showMessage(@StringRes stringRes: Int, vararg args: Any) {
    TransitionManager.beginDelayedTransition(view as ViewGroup, null)

    binding.buttonPairScanError.visibility = View.GONE
    binding.layoutPairScanPermission.visibility = View.VISIBLE
    binding.layoutPairScanError.visibility = View.GONE
    binding.layoutPairScanSuccess.visibility = View.GONE
    binding.textPairScanNoticeExternal.visibility = View.GONE
    binding.textPairScanInstructions.visibility = View.GONE
    binding.textPairScanErrorDescription.text = getString(stringRes, *args)
    binding.textPairScanErrorDescription.visibility = View.VISIBLE
    binding.progressPairScan.visibility = View.GONE

    stopPreview()
  }

  fun showScanState(animate: Boolean) {
    if (animate) {
      TransitionManager.beginDelayedTransition(view as ViewGroup, null)
    }

    binding.buttonPairScanError.visibility = View.GONE
    binding.layoutPairScanPermission.visibility = View.GONE
    binding.layoutPairScanError.visibility = View.GONE
    binding.layoutPairScanSuccess.visibility = View.GONE
    binding.textPairScanNoticeExternal.visibility = View.GONE
    // pending chooses between the instructions and the spinner, so a scan still being processed
    // keeps showing progress when this layout is re-rendered.
    binding.textPairScanInstructions.visibility = if (pairViewModel.pending) View.GONE else View.VISIBLE
    binding.textPairScanErrorDescription.visibility = View.GONE
    binding.progressPairScan.visibility = if (pairViewModel.pending) View.VISIBLE else View.GONE

    startPreview()
  }

  private fun startPreview() {
    if (previewActive) {
      return
    }
    // The permission is read at call time and passed in, so the coroutine decides with that value
    // even though it runs only once the view is started.
    val permissionOk =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
    viewLifecycleOwner.lifecycleScope.launchWhenStarted { startPreviewCoroutine(permissionOk) }
  }

  fun stopPreview() {
    if (!previewActive) {
      return
    }
    // Cleared before the asynchronous unbind so that a startPreview right after this call is not
    // stopped by the guard; the unbind runs in the fragment's scope, not the view's.
    previewActive = false
    lifecycleScope.launch { stopPreviewCoroutine() }
  }

  /** The scan view model and the binding, as the Java listeners read them. */
  fun getViewModel(): ScanViewModel = pairViewModel

  fun getBinding(): FragmentPairScanBinding = binding

  companion object : PairScanFragmentFactory()
}

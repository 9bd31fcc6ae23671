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
import app.zenvirex.R
import app.zenvirex.android.databinding.FragmentPairScanBinding
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import scan.ResultCallback
import viewbinding.viewBinding

/**
 * Pairing scanner screen. PermissionState decides between the live camera preview and the
 * permission message.
 */
class PairScanFragment : Fragment(R.layout.fragment_pair_scan) {

  internal val pairViewModel: PairViewModel by viewModels()
  internal val scanViewModel: SessionViewModel by activityViewModels()
  internal val binding by viewBinding(FragmentPairScanBinding::bind)

  /**
   * Started at construction, outside any lifecycle scope. Start and stop both await this same
   * provider.
   */
  internal val repeatJob: Deferred<ProcessCameraProvider> =
      GlobalScope.async { launchCoroutine() }

  /**
   * Scan results go to the activity-scoped SessionViewModel, which is shared with the host
   * activity.
   */
  internal val analysisCallback = ResultCallback { result -> scanViewModel.onCodeScanned(result) }

  /**
   * Guards startPreview and stopPreview so each acts only when the preview state actually changes.
   */
  internal var previewActive = false

  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<String?>,
      grantResults: IntArray
  ) {
    when (requestCode) {
      // Matches the request code passed in requestCameraPermission.
      1 -> {
        // An empty result means the request was interrupted, and it counts as denied. A denial
        // leaves the state unchanged.
        val hasPermission =
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
          pairViewModel.eventLogger().log(EventType.AND_SCAN_CAMERA_GRANTED)
          pairViewModel.state.setValue(PermissionState.SCANNING)
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // The preview resumes only in SCANNING. Otherwise the permission message stays.
    if (pairViewModel.state.value == PermissionState.SCANNING) {
      startPreview()
    }
  }

  override fun onPause() {
    super.onPause()
    // The camera is released while paused. onResume binds it again.
    stopPreview()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Throws if the endpoint has no authority. This one bare authority is shown with a www prefix;
    // any other is shown unchanged.
    var domain = ApiEndpoints.webUrl.authority!!
    if (domain == "vendor.example") {
      domain = "www.vendor.example"
    }

    binding.buttonA.setOnClickListener { _ -> requireActivity().finish() }
    binding.permissionButton.setOnClickListener { _ -> requestCameraPermission() }
    binding.authorityText.text = domain
    binding.instructionsText.setText(R.string.pair_scan_instructions)
    binding.captionText.setText(R.string.login_scan_preview_caption)

    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
        PackageManager.PERMISSION_GRANTED) {
      // Applies the scan layout without a transition first. The state observer below then applies
      // it again.
      showScanState(false)
      pairViewModel.state.setValue(PermissionState.SCANNING)
    } else {
      pairViewModel.state.setValue(PermissionState.NO_PERMISSION)
    }

    // Any logger state change re-renders the scan layout, which picks up a changed isLoggedIn.
    pairViewModel.eventLogger().state.observe(viewLifecycleOwner) {
      if (pairViewModel.state.value == PermissionState.SCANNING) {
        showScanState(true)
      }
    }

    pairViewModel.state.observe(viewLifecycleOwner) { state ->
      when (state) {
        PermissionState.SCANNING -> showScanState(true)
        PermissionState.NO_PERMISSION ->
            showMessage(R.string.pair_scan_camera_permission_needed, domain)
      }
    }
  }

  private fun requestCameraPermission() {
    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) !=
        PackageManager.PERMISSION_GRANTED) {
      pairViewModel.eventLogger().log(EventType.AND_SCAN_CAMERA_REQUESTED)
      // The answer arrives in onRequestPermissionsResult with request code 1.
      requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
    } else {
      // Permission is already granted, so scanning starts without a prompt.
      pairViewModel.state.setValue(PermissionState.SCANNING)
    }
  }

  private fun showMessage(@StringRes stringRes: Int, vararg args: Any) {
    // The fragment root view must be a ViewGroup for this cast.
    TransitionManager.beginDelayedTransition(view as ViewGroup, null)

    binding.buttonA.visibility = View.GONE
    binding.buttonB.visibility = View.VISIBLE
    binding.buttonC.visibility = View.GONE
    binding.cameraFrame.visibility = View.GONE
    binding.scanHint.visibility = View.GONE
    binding.instructionsText.visibility = View.GONE
    binding.messageText.text = getString(stringRes, *args)
    binding.messageText.visibility = View.VISIBLE
    binding.progress.visibility = View.GONE

    // The message replaces the scanner, so the camera is released.
    stopPreview()
  }

  private fun showScanState(animate: Boolean) {
    if (animate) {
      TransitionManager.beginDelayedTransition(view as ViewGroup, null)
    }

    binding.buttonA.visibility = View.GONE
    binding.buttonB.visibility = View.GONE
    binding.buttonC.visibility = View.GONE
    binding.cameraFrame.visibility = View.GONE
    binding.scanHint.visibility = View.GONE
    // When logged in, progress is shown instead of the instructions.
    binding.instructionsText.visibility = if (pairViewModel.isLoggedIn) View.GONE else View.VISIBLE
    binding.messageText.visibility = View.GONE
    binding.progress.visibility = if (pairViewModel.isLoggedIn) View.VISIBLE else View.GONE

    startPreview()
  }

  private fun startPreview() {
    if (previewActive) {
      return
    }
    val permissionOk =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
    // Permission is checked now, but binding waits until the view lifecycle is STARTED.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted { startPreviewCoroutine(permissionOk) }
  }

  private fun stopPreview() {
    if (!previewActive) {
      return
    }
    // Cleared before the unbind finishes, so a following startPreview is not skipped.
    previewActive = false
    // Uses the fragment's scope rather than the view's, so the unbind can still run after the view
    // is destroyed.
    lifecycleScope.launch { stopPreviewCoroutine() }
  }

  companion object
}

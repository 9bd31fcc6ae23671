package pairing

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.whenCreated

/** Runs the camera provider coroutine once the fragment is created. */
internal suspend fun PairScanFragment.launchCoroutine(): ProcessCameraProvider =
  lifecycle.whenCreated {
    // Waits until the fragment lifecycle is at least CREATED before requesting the provider.
    cameraProviderCoroutine()
  }

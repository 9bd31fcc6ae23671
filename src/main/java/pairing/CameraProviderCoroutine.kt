package pairing

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.await

/** Coroutine that obtains the process-wide camera provider. */
internal suspend fun PairScanFragment.cameraProviderCoroutine(): ProcessCameraProvider =
  ProcessCameraProvider.getInstance(requireContext()).await()

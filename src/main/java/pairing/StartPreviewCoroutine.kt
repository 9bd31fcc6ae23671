/*
 * Binds the back camera's preview and a frame analyzer to the fragment's view lifecycle, or posts
 * NO_PERMISSION when the camera may not be used. It waits for the shared camera-provider Deferred,
 * clears earlier bindings, builds a 4:3 preview and a 640x480 analysis that keeps only the latest
 * frame, then sets previewActive and attaches the preview surface and a global-layout listener.
 */
package pairing

import android.util.Size
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import java.util.concurrent.Executors

/** Coroutine that starts the camera preview. */
internal suspend fun PairScanFragment.startPreviewCoroutine(permissionOk: Boolean) {
  val cameraProvider = repeatJob.await()
  // Unbinding before the permission check means a denied permission also leaves the camera
  // released.
  cameraProvider.unbindAll()

  if (!permissionOk) {
    previewActive = false
    pairViewModel.progress.postValue(PermissionState.NO_PERMISSION)
    return
  }

  val cameraSelector =
      CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
  val preview =
      Preview.Builder()
          .setTargetAspectRatio(AspectRatio.RATIO_4_3)
          .setTargetRotation(requireActivity().windowManager.defaultDisplay.rotation)
          .build()
  val imageAnalysis =
      ImageAnalysis.Builder()
          .setTargetResolution(Size(640, 480))
          .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
          .build()
  val executor = Executors.newCachedThreadPool()
  imageAnalysis.setAnalyzer(executor, analysisCallback)
  val camera =
      cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageAnalysis)
  preview.setSurfaceProvider(binding.previewPairScan.surfaceProvider)

  previewActive = true
  activity?.invalidateOptionsMenu()
  binding.previewPairScan.apply {
    viewTreeObserver.addOnGlobalLayoutListener(PreviewFocusListener(this, camera))
  }
}

package pairing

/** Coroutine that stops the camera preview. */
internal suspend fun PairScanFragment.stopPreviewCoroutine() {
  // Waits for the provider, so a stop issued before it is ready still unbinds.
  repeatJob.await().unbindAll()
}

package app.autofill.launch

/**
 * Runs the vault unlock of the backend service held by [viewModel] and
 * returns its result.
 */
suspend fun vaultUnlock(viewModel: ErrorViewModel): Any? {
        val service = viewModel.backendServiceLazy.value
        // The unlock result is passed back without being inspected.
        return service.unlockVault()
    }

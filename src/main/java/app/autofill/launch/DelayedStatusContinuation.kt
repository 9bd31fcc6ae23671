package app.autofill.launch

import kotlinx.coroutines.withTimeoutOrNull

/**
 * Shows the status while [vaultUnlock] runs for at most one second,
 * then hides it again.
 */
suspend fun showDelayedStatus(viewModel: ErrorViewModel) {
        viewModel.state.value = StatusPhase.SHOWING

        // After one second the unlock is cancelled and its result dropped.
        withTimeoutOrNull(1000L) {
            vaultUnlock(viewModel)
        }

        // Reached both on completion and on timeout.
        viewModel.state.value = StatusPhase.HIDDEN
    }

package app.zenvirex.ui

import app.zenvirex.core.RefreshSession

private suspend fun RenameSessionDialogFragment.refreshSessionAndDismiss(accountId: String) {
    val backendService = viewModel.clientCore()
    backendService.withAuth(
        RefreshSession(backendService, sessionId, accountId)
    )
    // Reached only if the refresh returns; if it throws, the dialog stays open.
    dismiss()
}

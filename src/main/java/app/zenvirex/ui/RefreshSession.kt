/*
 * Runs RefreshSession through the backend's withAuth, then dismisses the dialog, which stays open
 * if the call throws.
 */
package app.zenvirex.ui

import app.zenvirex.core.RefreshSession

suspend fun RenameSessionDialogFragment.refreshSessionAndDismiss(accountId: String) {
    val backendService = (viewModel.value as AppStateViewModel).getClientCore()
    backendService.withAuth(
        RefreshSession(backendService, sessionsLazy.value as String, accountId)::run
    )
    dismiss()
}

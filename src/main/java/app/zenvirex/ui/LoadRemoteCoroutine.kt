package app.zenvirex.ui

import app.zenvirex.core.DeleteSessionCoroutine

suspend fun loadRemoteCoroutine(storageHolder: AppStateViewModel, url: String) {
    val storageHandle = storageHolder.getClientCore()

    // The url goes through withAuth inside DeleteSessionCoroutine; its last argument is null.
    storageHandle.withAuth(DeleteSessionCoroutine(storageHandle, url, null))
}

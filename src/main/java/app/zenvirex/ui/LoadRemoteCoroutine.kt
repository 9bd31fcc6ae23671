package app.zenvirex.ui

import app.zenvirex.core.DeleteSessionCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadRemoteCoroutine(storageHolder: AppStateViewModel, url: String) {
    val storageHandle = storageHolder.getClientCore()

    // The url goes through withAuth inside DeleteSessionCoroutine; its last argument is null.
    storageHandle.withAuth(DeleteSessionCoroutine(storageHandle, url, null))
}

/** Class form of [loadRemoteCoroutine], run as a launch block (Java: `new LoadRemoteCoroutine(holder, url, null)`). */
class LoadRemoteCoroutine(
    private val storageHolder: AppStateViewModel,
    private val url: String,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadRemoteCoroutine(storageHolder, url)
}

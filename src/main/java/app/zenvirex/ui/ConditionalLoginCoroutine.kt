/*
 * Chooses between two client-core calls by hasName. With a name it calls refreshToken(name);
 * without one it runs a RemoveDeviceContinuation for that name through withAuth.
 * ConditionalLoginCoroutine keeps the three arguments and forwards them unchanged when it is
 * invoked as a suspend lambda.
 */
package app.zenvirex.ui

import app.zenvirex.core.RemoveDeviceContinuation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun conditionalLoginCoroutine(hasName: Boolean, storageHolder: AppStateViewModel,
                                      name: String) {
    if (hasName) {
        storageHolder.getClientCore().refreshToken(name)
    } else {
        val storageHandle = storageHolder.getClientCore()
        // The continuation and the withAuth call use the same handle, because getClientCore() is
        // read only once on this path.
        storageHandle.withAuth(RemoveDeviceContinuation(storageHandle, name, null))
    }
}

/** Class form of [conditionalLoginCoroutine], run as a launch block (Java: `new ConditionalLoginCoroutine(hasName, holder, name, null)`). */
class ConditionalLoginCoroutine(
    private val hasName: Boolean,
    private val storageHolder: AppStateViewModel,
    private val name: String,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = conditionalLoginCoroutine(hasName, storageHolder, name)
}

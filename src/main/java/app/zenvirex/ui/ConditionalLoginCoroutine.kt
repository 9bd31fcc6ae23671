package app.zenvirex.ui

import app.zenvirex.core.RemoveDeviceContinuation

suspend fun conditionalLoginCoroutine(hasName: Boolean, storageHolder: AppStateViewModel,
                                      name: String) {
    // hasName true refreshes the token directly; false runs RemoveDeviceContinuation through
    // withAuth, and both paths use name.
    if (hasName) {
        storageHolder.getClientCore().refreshToken(name)
    } else {
        val storageHandle = storageHolder.getClientCore()
        storageHandle.withAuth(RemoveDeviceContinuation(storageHandle, name, null))
    }
}

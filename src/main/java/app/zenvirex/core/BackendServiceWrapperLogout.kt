package app.zenvirex.core

/**
 * Logs the client core out (ClientCore.clearSession): sets its parameters to the given ones,
 * null meaning no account, as LogoutCleanup's start(null, null) does.
 */
internal suspend fun BackendServiceWrapper.clearAndLogout(clientParams: String?) {
    backend.api.setClientCoreParameters(clientParams)
}

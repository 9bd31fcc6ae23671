package app.zenvirex.core

/**
 * Fetches refreshed client core parameters and stores them.
 * Returns false if the account state does not call for a refresh.
 */
internal suspend fun ClientCore.SaveClientParametersJob(): Boolean {
    // Errors from either API call propagate; nothing is stored on failure.
    if (!api.getAccountState().tokenRefreshNeeded) {
        return false
    }

    return api.onlineCreateRefreshedClientCoreParameters().clientCoreParametersJson.let {
        prefs.setRefreshedClientCoreParameters(it)
        true
    }
}

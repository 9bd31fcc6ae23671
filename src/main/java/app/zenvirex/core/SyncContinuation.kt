package app.zenvirex.core

import app.zenvirex.android.AuthRepository

/**
 * Refreshes the cache through the repository and returns nothing from it.
 */
private suspend fun invoke(service: AuthRepository) {
   service.updateCache()
}

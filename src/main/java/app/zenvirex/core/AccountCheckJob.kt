/*
 * Refreshes the cache by delegating to AuthRepository.updateCache.
 */
package app.zenvirex.core

import app.zenvirex.android.AuthRepository

internal suspend fun accountCheckJob(repository: AuthRepository) {
    repository.updateCache()
}

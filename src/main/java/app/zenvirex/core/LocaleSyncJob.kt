/*
 * Reads the device's configured locale list, joins it into a comma-separated string of language
 * tags, and sends that string to the API as the preferred locale.
 */
package app.zenvirex.core

import androidx.core.os.ConfigurationCompat
import kotlin.coroutines.Continuation

internal suspend fun localeSyncJob(core: ClientCore) {
    val locale = ConfigurationCompat.getLocales(core.context.resources.configuration).toLanguageTags()
    core.api.setPreferredLocale(locale)
}

/** Class form of [localeSyncJob], run as a withAuth block (`withAuth(LocaleSyncJob(core))`). */
internal class LocaleSyncJob(
    private val core: ClientCore,
    completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = localeSyncJob(core)
}

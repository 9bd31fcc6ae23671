package app.zenvirex.core

import androidx.core.os.ConfigurationCompat

internal suspend fun localeSyncJob(core: ClientCore) {
    // toLanguageTags yields a comma-separated list, e.g. "en-US,de-DE".
    val locale = ConfigurationCompat.getLocales(core.context.resources.configuration).toLanguageTags()
    core.api.setPreferredLocale(locale)
}

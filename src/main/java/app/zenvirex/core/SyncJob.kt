package app.zenvirex.core

internal suspend fun syncJob(core: ClientCore) {
    // Same shape as startupJob, but posts NoArgRequestCoroutine inside withAuth.
    core.withAuth { core.postEvent(ClientEvent.NoArgRequestCoroutine) }
}

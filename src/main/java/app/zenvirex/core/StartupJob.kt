package app.zenvirex.core

internal suspend fun startupJob(core: ClientCore) {
    // The event is posted only from within core.withAuth's block, never directly.
    core.withAuth { core.postEvent(ClientEvent.ClearCoroutine) }
}

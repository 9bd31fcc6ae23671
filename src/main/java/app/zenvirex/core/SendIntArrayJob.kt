package app.zenvirex.core

import kotlin.coroutines.Continuation

internal suspend fun ClientCore.SendIntArrayJob(ids: IntArray) = run {
    // map turns the IntArray into a List<Int> for addAchievements.
    val achievementIds = ids.map { it }

    api.addAchievements(achievementIds)
}

/** Class form of [SendIntArrayJob], run as a withAuth block (`withAuth(SendIntArrayJob(core, ids, null))`). */
internal class SendIntArrayJob(
    private val core: ClientCore,
    private val ids: IntArray,
    completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = core.SendIntArrayJob(ids)
}

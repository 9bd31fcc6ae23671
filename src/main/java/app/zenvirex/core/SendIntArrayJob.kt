package app.zenvirex.core

internal suspend fun ClientCore.SendIntArrayJob(ids: IntArray) = run {
    // map turns the IntArray into a List<Int> for addAchievements.
    val achievementIds = ids.map { it }

    api.addAchievements(achievementIds)
}

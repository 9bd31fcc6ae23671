/*
 * Converts event types to their numeric values and sends them as achievements; an UNRECOGNIZED
 * value throws before anything is sent.
 */
package app.zenvirex.core

import app.proto.model.EventType

internal suspend fun ClientCore.SendEnumListJob(states: Array<EventType>) = run {
    val achievementIds = states.map {
        if (it == EventType.UNRECOGNIZED) {
            throw IllegalArgumentException("Can't get the number of an unknown enum value.")
        }
        it.value
    }
    api.addAchievements(achievementIds)
}

/*
 * Sends the API's addAchievements call a list of each event type's number, in array order.
 */
package app.zenvirex.core

import app.proto.model.EventType

@Throws(NodeDomainException::class, InterruptedException::class)
internal suspend inline fun ClientCore.achievementCodes(events: Array<out EventType>) =
    api.addAchievements(
        events.map { event ->
            event.number
        }
    )

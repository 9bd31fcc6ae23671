/*
 * Serializable result type that AddAchievementsRequest declares through NodeRequest, holding one
 * Boolean field, hasLocalAchievements.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.addAchievements.AddAchievementsResponse")
data class AddAchievementsResponse(
  val hasLocalAchievements: Boolean
)

/*
 * Serializable request carrying achievement IDs, passed as "addAchievements" to NodeRequest and
 * typed to expect an AddAchievementsResponse.
 */
package app.zenvirex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("app.zenvirex.android.NodeMethods.addAchievements.AddAchievementsRequest")
data class AddAchievementsRequest(
  val achievementIds: List<Int>
) : NodeRequest<AddAchievementsResponse>("addAchievements")

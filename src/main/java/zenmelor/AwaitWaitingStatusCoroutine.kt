/*
 * Requests an unlock through the activity's messenger with a fixed identifier, then sets the
 * status to WAITING.
 */
package zenmelor

import app.zenvirex.android.activities.wearappstatus.WearAppStatusActivity
import m7.WearMessenger

suspend fun awaitWaitingStatus(activity: WearAppStatusActivity) {
    (activity.statusLazy.value as WearMessenger).requestUnlock("c9dd9268-c411-4a19-b95c-cd23a52b80ff")
    activity.statusState.setValue(WearAppStatus.WAITING)
}

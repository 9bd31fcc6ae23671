package zenmelor

import app.zenvirex.android.activities.wearappstatus.WearAppStatusActivity

suspend fun awaitWaitingStatus(activity: WearAppStatusActivity) {
    activity.statusLazy.value.requestUnlock("c9dd9268-c411-4a19-b95c-cd23a52b80ff")
    // The status becomes WAITING only after requestUnlock returns without throwing.
    activity.statusState.setStatus(StatusProvider.WAITING)
}

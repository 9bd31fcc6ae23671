package app.zenvirex.ui

import app.zenvirex.android.activities.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block of MainActivityObserver's event case (Java: `new ProcessEventCoroutine(activity, null)`): a core event makes the activity look for a pending pairing request ([activityRefreshCoroutine]). */
class ProcessEventCoroutine(
    private val activity: MainActivity,
    completion: Continuation<Any?>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activityRefreshCoroutine(activity)
}

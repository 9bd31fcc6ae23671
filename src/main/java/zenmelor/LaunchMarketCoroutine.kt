/*
 * Asks every nearby connected wearable node to open the market details page, showing one toast per
 * node. Connected nodes come from awaiting a Play services task and are filtered to nearby ones.
 * Each remote launch is then awaited in turn, so one failing node does not stop the rest.
 */
package zenmelor

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.zenvirex.R
import app.zenvirex.android.activities.wearappstatus.WearAppStatusActivity
import coroutines.FutureSupport
import platformservices.WearableClient
import com.google.android.gms.wearable.Node as WearableNode
import support.RemoteLaunchResolver
import taskutil.TaskAwait
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

suspend fun launchMarket(activity: WearAppStatusActivity) {
    val wearableClient = WearableClient(activity.applicationContext, h8.d_2.c)
    // RemoteActivityHelper (wear.remote, merged with library internals) is played by the wearable
    // stand-in, which needs only the context.
    val nodeClient = activity.applicationContext
    val marketIntent = Intent(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.parse("market://details?id=com.example.vault"))
    // With no nearby nodes nothing launches and no toast appears.
    val nearbyNodes = (TaskAwait.awaitTask(wearableClient.getConnectedNodes()) as Iterable<*>)
        .filter { (it as WearableNode).isNearby }
    for (node in nearbyNodes) {
        try {
            // The future is awaited first, so the success toast only follows a launch that
            // completed without throwing.
            FutureSupport.awaitFuture(
                FutureSupport.futureOf(RemoteLaunchResolver(marketIntent, nodeClient, (node as WearableNode).id))
            )
            Toast.makeText(
                activity.applicationContext,
                activity.getString(R.string.wear_app_status_toast_market_launched),
                Toast.LENGTH_LONG
            ).show()
        } catch (exc: CancellationException) {
            // cancellation skips this node
            // unless this coroutine itself was cancelled: then the loop stops here
            currentCoroutineContext().ensureActive()
        } catch (exc: Throwable) {
            // Any other failure shows the failure toast and the loop continues with the next node.
            Toast.makeText(
                activity.applicationContext,
                activity.getString(R.string.wear_app_status_toast_market_failed),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

/*
 * Decodes a JSON command from the web app, picks a host action by its method name, and posts that
 * action's string result back to the WebView on the main thread. Proxy calls run through the
 * callback's withAuth. Clipboard writes, audit-log enqueues and unknown methods all reply with
 * null.
 */
package app.zenvirex.ui

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.os.Build
import android.os.PersistableBundle
import androidx.work.WorkManager
import app.zenvirex.android.activities.main.WebappWebview
import app.zenvirex.android.worker.WriteAuditlogWork
import app.zenvirex.core.JsonConfig
import app.zenvirex.core.LoadRecord
import app.zenvirex.core.StoreSecret
import onboarding.OnboardingPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import java.util.Date

suspend fun HostApiCommandHandler(
    command: String,
    api: WebappWebview.ZenvirexHostApi,
    webView: WebappWebview
) {
    // Malformed JSON throws here, before any reply is posted.
    val apiCmd: ZenvirexHostApiCommand =
        JsonConfig.json.decodeFromString(command)

    val apiCmdValue = apiCmd.value
    val apiCmdExtra = apiCmd.extra

    // Branches that need value use !!, so a command without one throws and gets no reply.
    val hostApiResultValue: String? = when (apiCmd.method) {
        "postEvent" -> api.onEvent(
            apiCmdValue!!
        )
        "getAndroidAppInfo" -> api.webview.appInfo.await()
        "performClientCoreProxyCall" -> api.callback.withAuth(
            LoadRecord(
                api.callback, apiCmdValue!!
            )::run
        ) as String?
        "performClientCoreProxyCallWithAuthSecret" -> api.callback.withAuth(
            StoreSecret(api.callback, apiCmdValue!!)::run
        ) as String?
        "writeToClipboard" -> {
            val value = apiCmdValue!!
            // Only the exact string "true" marks the clip sensitive; a null or any other extra
            // does not.
            val isSensitive = apiCmdExtra == "true"

            val clipboard =
                api.context.getSystemService(
                    ClipboardManager::class.java
                )
            val clip: ClipData =
                ClipData.newPlainText(null, value)
            // EXTRA_IS_SENSITIVE exists only from API 33, so older devices get a plain clip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                clip.description.extras =
                    (clip.description.extras ?: PersistableBundle()).apply {
                        putBoolean(
                            ClipDescription.EXTRA_IS_SENSITIVE, isSensitive
                        )
                    }
            }
            clipboard.setPrimaryClip(clip)

            null
        }

        "writeAuditlogEvent" -> {
            val value = apiCmdValue!!
            val extra = apiCmdExtra!!
            // A stored lastKnownServerTime of 0 is treated as unknown and passed as null, not as
            // the epoch.
            val goPrefs = OnboardingPrefs.get(api.context)
            WriteAuditlogWork.enqueue(
                WorkManager.getInstance(api.context),
                value,
                Date(),
                goPrefs.sharedPrefs.getLong(
                    "lastKnownServerTime", 0
                ).takeIf { it != 0L }
                    ?.let { Date(it) },
                extra
            )
            null
        }
        else -> null
    }

    // WebView calls must run on the main thread, while the actions above may suspend elsewhere.
    withContext(Dispatchers.Main) {
        WebappWebview.postApiResult(
            webView, apiCmd, hostApiResultValue
        )
    }
}

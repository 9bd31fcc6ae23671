package ui

import android.content.Context
import app.zenvirex.ui.AppInfoLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The installed apps as JSON for the webapp's getAndroidAppInfo (AppInfoLoader's body); WebappWebview starts it when built. */
@Suppress("UNCHECKED_CAST")
suspend fun loadWebapp(context: Context): String = coroutineScope {
    (AppInfoLoader(context, null) as suspend CoroutineScope.() -> Any?).invoke(this) as String
}

package util

import android.content.Context
import java.io.File

/** The app's stored preferences, as resetLocalAppData clears them. */
object StorageHelper {
    /** Deletes every SharedPreferences file of the context's app. */
    @JvmStatic
    fun resetFor(context: Context) {
        File(context.applicationInfo.dataDir, "shared_prefs").list()?.forEach {
            context.deleteSharedPreferences(it.removeSuffix(".xml"))
        }
    }
}

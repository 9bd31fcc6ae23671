package dialogs

import android.content.DialogInterface
import app.zenvirex.android.activities.main.MainActivity
import app.zenvirex.core.SplashNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import platformservices.ServiceHub

/**
 * Dialog button listener on the main screen; kind 2 is the reset confirmed from the overflow menu: the local app data
 * are reset (the reset-local-app-data job), then the app starts over at the splash.
 */
class ActivityClickListener(private val activity: MainActivity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            ServiceHub.defaultLogger.resetLocalAppData(activity.applicationContext, true, true)
            SplashNavigator.startSplash(activity, true)
            activity.finish()
        }
    }
}

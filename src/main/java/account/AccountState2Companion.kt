/*
 * Lazily creates one AccountState2 from the application context, so no activity is held, and
 * caches it; repeating the null check under the lock stops two racing first calls from building
 * two stores.
 */
package account

import android.content.Context

/** The companion of [AccountState2]: one instance per process. */
open class AccountState2Companion {
    @Volatile
    var instance: AccountState2? = null

    fun getInstance(context: Context): AccountState2 =
        instance ?: synchronized(this) {
            instance ?: AccountState2(context.applicationContext).also { instance = it }
        }

    fun get(context: Context): AccountState2 = getInstance(context)
}

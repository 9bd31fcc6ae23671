package onboarding

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's account store: client core parameters, persisted core state, the session key, the
 * onboarding state and the referrer. An account exists locally once `clientCoreParameters` is
 * stored.
 */
class OnboardingPrefs(context: Context) {
    @JvmField
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("onboarding_prefs", Context.MODE_PRIVATE)

    @JvmField
    val prefs: SharedPreferences = sharedPreferences

    @JvmField
    val preferences: SharedPreferences = sharedPreferences

    @JvmField
    val sharedPrefs: SharedPreferences = sharedPreferences

    companion object : OnboardingPrefsCompanion()

    fun isInitialized(): Boolean = sharedPreferences.getString("clientCoreParameters", null) != null

    fun isSetUp(): Boolean = isInitialized()

    fun isAccountInitialized(): Boolean = isInitialized()

    fun putString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).commit()
    }

    fun setState(state: OnboardingState) {
        putString("onboardingState", state.name)
    }

    fun setOnboardingState(state: OnboardingState) = setState(state)

    /** New parameters from onlineCreateRefreshedClientCoreParameters replace the stored ones. */
    fun setRefreshedClientCoreParameters(clientCoreParametersJson: String) {
        putString("clientCoreParameters", clientCoreParametersJson)
    }
}

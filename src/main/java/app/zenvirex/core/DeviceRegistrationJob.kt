/*
 * Sends a login update to the API with the stored key, the credentials and the device details,
 * then persists the core state. A null appInfo sends null for all four app fields.
 */
package app.zenvirex.core

import app.zenvirex.android.util.AndroidAppInfo.AppInfo

internal suspend fun deviceRegistrationJob(
    core: ClientCore,
    authenticatorId: String,
    password: String,
    username: String,
    encryptedDeviceName: String,
    platformName: String,
    authenticatorVersion: String,
    appInfo: AppInfo?,
) {
    core.api.ingestLoginUpdate(
        core.keyHelper.loadKey(),
        authenticatorId,
        password,
        username,
        encryptedDeviceName,
        platformName,
        authenticatorVersion,
        appInfo?.appId,
        appInfo?.displayName,
        appInfo?.signature,
        appInfo?.iconDataUri,
    )
    core.persistState()
}

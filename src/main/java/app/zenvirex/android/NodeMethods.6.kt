package app.zenvirex.android

import bridge.core.common.JsonConfig
import bridge.core.common.NodeBridgeException
import io.sentry.Sentry
import kotlinx.coroutines.yield
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

// Suspending calls that serialize a request, send it through the native node and
// turn bridge failures into the matching exceptions.
class NodeMethods(@JvmField val nativeNode: NativeNode) {
    suspend fun ingestLoginUpdate(
        incomingWebMessageJson: ByteArray,
        allowedKeys: List<String>?,
        accountId: String?,
        username: String?,
        website_url: String?,
        website_username: String?,
        android_package: String?,
        android_app_name: String?,
        android_signing_cert_hash: ByteArray?,
        android_app_version: String?
    ) {
        // The app block is built only when package, name and signing-cert hash are all present; a
        // missing version still counts, but a missing hash drops the whole block to null.
        val android_app = if (android_package != null && android_app_name != null && android_signing_cert_hash != null)
            StoreLoginUpdateAndroidApp(
                android_package,
                android_app_name,
                android_signing_cert_hash,
                android_app_version
            )
        else null
        // The website block needs both url and username; either one null leaves website null.
        val website = if (website_url != null && website_username != null)
            StoreLoginUpdateWebsite(
                url = website_url,
                username = website_username
            )
        else null
        val ingestLoginUpdate = IngestLoginUpdate(
            u2f_message = incomingWebMessageJson,
            allowedKeys = allowedKeys,
            accountId = accountId,
            username = username,
            website = website,
            androidApp = android_app
        )

        try {
            // The breadcrumb is recorded before encoding, so an error during encode or send still
            // names the request in the Sentry trail.
            Sentry.addBreadcrumb(
                IngestLoginUpdate::class.java.simpleName,
                "backend-call"
            )
            val call = JsonConfig.json.encodeToString(ingestLoginUpdate)

            // The type tag is passed alongside the JSON so the native side knows which request the
            // payload is.
            val response = nativeNode.sendMessage(call, ingestLoginUpdate.type)

            // A Unit result carries no payload to decode
            if (Unit::class == Unit::class) return
            yield()
            JsonConfig.json.decodeFromString<Unit>(response)
        } catch (e: NodeBridgeException) {
            // The bridge message selects a specific exception. When no mapping matches, an
            // IllegalStateException is thrown with the original kept as its cause.
            throw exceptionForMessage(e.message!!) ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    suspend fun loadFromPersistableState(
        stateToPersist: String
    ) {
        val loadFromPersistable = LoadFromPersistable(stateToPersist)
        try {
            Sentry.addBreadcrumb(
                LoadFromPersistable::class.java.simpleName,
                "backend-call"
            )
            val call = JsonConfig.json.encodeToString(loadFromPersistable)

            val response = nativeNode.sendMessage(call, loadFromPersistable.type)

            // A Unit result carries no payload to decode
            if (Unit::class == Unit::class) return
            yield()
            JsonConfig.json.decodeFromString<Unit>(response)
        } catch (e: NodeBridgeException) {
            // Same mapping as above: a known message rethrows its matching exception, and anything
            // else becomes IllegalStateException.
            throw exceptionForMessage(e.message!!) ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }

    suspend fun modifySession(
        sessionId: String,
        sessionToken: String,
    ) {
        val modifySession = ModifySession(
            sessionId = sessionId,
            sessionToken = sessionToken,
        )

        try {
            Sentry.addBreadcrumb(
                ModifySession::class.java.simpleName,
                "backend-call"
            )
            val call = JsonConfig.json.encodeToString(modifySession)

            val response = nativeNode.sendMessage(call, modifySession.type)

            // A Unit result carries no payload to decode
            if (Unit::class == Unit::class) return
            yield()
            JsonConfig.json.decodeFromString<Unit>(response)
        } catch (e: NodeBridgeException) {
            throw exceptionForMessage(e.message!!) ?: throw IllegalStateException("Unhandled NodeBridgeException!", e)
        }
    }
}

/*
 * An infix wrapper that passes a Base64 channel secret to getRegistrationInfo.
 */
package app.zenvirex.core

@Throws(NodeDomainException::class, InterruptedException::class)
internal suspend infix inline fun ClientCore.stringRequest(channelSecretBase64: String) =
    api.getRegistrationInfo(channelSecretBase64)

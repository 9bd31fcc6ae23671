package app.zenvirex.android

import bridge.node.common.NodeBridgeException

class NodeMethods(private val nativeNode: NativeNode) {

    // App to node methods
    suspend fun onlineRecoveryLoginInit(attestation: String): OnlineRecoveryLoginInitResponse? {
        val q = OnlineRecoveryLoginInitRequest(attestation)

        try {
            // A null reply throws NullPointerException rather than being returned as null.
            return nativeNode.sendMessage<OnlineRecoveryLoginInitRequest, OnlineRecoveryLoginInitResponse>(q)!!
        } catch (err: NodeBridgeException) {
            // An error that parseBridgeError recognises is rethrown as its result; anything else
            // becomes IllegalStateException with the original as cause. A null message throws
            // NullPointerException here.
            parseBridgeError(err.message!!)?.let { throw it }
            throw IllegalStateException("Unhandled NodeBridgeException!", err)
        }
    }

    suspend fun onlineRecoveryRegenerate(
        username: ByteArray,
        recoverySeed: ByteArray,
        kdf: Int,
        numCpuRequirement: Int, numRam: Int,
        authenticatorSeed: ByteArray
    ): String? {
        // Checked before anything is sent to the node; only exactly 32 bytes pass.
        if (recoverySeed.size != 32)
            throw IllegalArgumentException("Invalid recoverySeed")

        // Argument order here differs from this method's parameter order.
        val params = RecoveryParameters(authenticatorSeed, numRam, kdf, numCpuRequirement)
        val q = OnlineRecoveryRegenerateRequest(username, recoverySeed, params)

        try {
            return nativeNode.sendMessage<OnlineRecoveryRegenerateRequest, OnlineAuthenticatorRegenerateResponse>(q)!!
                .result
        } catch (err: NodeBridgeException) {
            parseBridgeError(err.message!!)?.let { throw it }
            throw IllegalStateException("Unhandled NodeBridgeException!", err)
        }
    }

    suspend fun onlineRegister(
        username: String,
        spake2aPublic: ByteArray,
        salt: ByteArray,
        keyId: String
    ): OnlineRegisterResponse? {
        val q = OnlineRegisterRequest(username, spake2aPublic, salt, keyId)

        try {
            return nativeNode.sendMessage<OnlineRegisterRequest, OnlineRegisterResponse>(q)!!
        } catch (err: NodeBridgeException) {
            parseBridgeError(err.message!!)?.let { throw it }
            throw IllegalStateException("Unhandled NodeBridgeException!", err)
        }
    }

}

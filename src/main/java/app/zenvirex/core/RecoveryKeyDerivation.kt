package app.zenvirex.core

import app.zenvirex.android.RecoveryParameters
import org.bouncycastle.crypto.generators.Argon2BytesGenerator
import org.bouncycastle.crypto.params.Argon2Parameters

/**
 * The 32-byte recovery seed derived from a recovery code with Argon2id, the way
 * [keyGenerationJob] sets it up and [OnlineRecoverySetup] logs in with it: the same code and
 * parameters always give the same seed.
 */
internal fun deriveRecoveryKey(code: String, parameters: Argon2RecoveryParameters): ByteArray {
    val generator = Argon2BytesGenerator()
    generator.init(
        Argon2Parameters.Builder(Argon2Parameters.ARGON2_id)
            .withSalt(parameters.salt)
            .withIterations(parameters.iterations)
            .withMemoryAsKB(parameters.memoryCost)
            .withParallelism(parameters.parallelism)
            .build()
    )
    val seed = ByteArray(32)
    generator.generateBytes(code.toByteArray(Charsets.UTF_8), seed)
    return seed
}

/** The same with the parameters as the core hands them back at recovery login. */
internal fun deriveRecoveryKey(code: String, parameters: RecoveryParameters): ByteArray =
    deriveRecoveryKey(code, Argon2RecoveryParameters(parameters.iterations, parameters.memoryCost, parameters.parallelism, parameters.saltBase64))

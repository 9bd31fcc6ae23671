package crypto

/** A key store operation failed; a NullPointerException cause means the key is not in the key store. */
class KeyStoreCipherException(message: String, cause: Throwable?) : Exception(message, cause)

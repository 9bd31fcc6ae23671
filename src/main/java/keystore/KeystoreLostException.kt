package keystore

/** The device's key store no longer holds the key of the stored secret (e.g. after a device restore). */
class KeystoreLostException(cause: Throwable?) : Exception("Key store entry lost", cause)

package keystorecheck

/** States of the keystore-lost check, as MultiCaseLambda case 18 switches on them. */
enum class KeystoreCheckState {
    CHECKING,
    SUCCESS,
    FAIL,
}

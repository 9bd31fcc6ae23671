package startup;

/**
 * A session message that libsodium could not open (wrong key or altered ciphertext).
 */
public final class DecryptionException extends Exception {
    public DecryptionException() {
        super("could not decrypt session message");
    }
}

package account;

/**
 * DeleteAccountActivity's companion. The overflow menu starts the screen with a plain intent, so
 * it has no members of its own.
 */
public final class DeleteAccountLauncher {
}

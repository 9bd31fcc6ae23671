package welcome;

/**
 * WelcomeActivity's companion. Callers only touch it (Companion.getClass()) before they start the
 * screen with a plain intent, so it has no members.
 */
public final class WelcomeCompanion {
}

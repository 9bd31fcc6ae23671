package onboarding;

/**
 * IntroActivity's companion. Its screens start the intro with a plain intent, so it has no
 * members.
 */
public final class IntroLauncher {
}

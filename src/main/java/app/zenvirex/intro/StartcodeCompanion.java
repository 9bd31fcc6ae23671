package app.zenvirex.intro;

/**
 * StartCodeFragment's companion. Its listeners only touch it before they read the fragment, so it
 * has no members.
 */
public class StartcodeCompanion {
}

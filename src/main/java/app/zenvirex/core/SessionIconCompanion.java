package app.zenvirex.core;

/**
 * Companion of SessionIcon: the icon for an icon-type name (unknown names give Unknown).
 */
public final class SessionIconCompanion {
    public final SessionIcon toBrowserType(String name) {
        return BrowserTypeResolver.toBrowserType(name);
    }

    public static SessionIcon fromName(String name) {
        return BrowserTypeResolver.toBrowserType(name);
    }
}

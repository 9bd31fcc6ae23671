/*
 * Maps a browser or client name to the icon enum used for a session. The match is exact and
 * case-sensitive, so "Chrome" or "chrome " both give Unknown, as do null and any name not listed.
 */
package app.zenvirex.core;

public final class BrowserTypeResolver {
    public static SessionIcon toBrowserType(String browser) {
        // A Java switch on a null String throws NullPointerException, so null has to be turned
        // into Unknown before the switch.
        if (browser == null) {
            return SessionIcon.Unknown;
        }
        switch (browser) {
            case "chrome":
            case "chromium":
                return SessionIcon.Chrome;
            case "firefox":
                return SessionIcon.Firefox;
            case "edge":
            case "microsoft edge":
                return SessionIcon.Edge;
            case "opera":
                return SessionIcon.Opera;
            case "safari":
                return SessionIcon.Safari;
            case "iphone":
                return SessionIcon.IPhone;
            case "ipad":
                return SessionIcon.IPad;
            case "android":
                return SessionIcon.Android;
            case "cli":
                return SessionIcon.CLI;
            default:
                return SessionIcon.Unknown;
        }
    }
}

package app.zenvirex.core;

/**
 * The browser or device icon of a session, from its meta iconType (BrowserTypeResolver).
 */
public enum SessionIcon {
    Unknown,
    Chrome,
    Firefox,
    Edge,
    Opera,
    Safari,
    IPhone,
    IPad,
    Android,
    CLI;

    public static final BrowserTypeResolver Companion = new BrowserTypeResolver();
}

package notify;

import app.zenvirex.core.SessionIcon;

/**
 * Switch map over SessionIcon ordinals: 1 for Unknown (no large icon), 2 for every icon with art.
 */
public final class SessionIconSwitch {
    public static final int[] MAPPING;

    static {
        SessionIcon[] icons = SessionIcon.values();
        MAPPING = new int[icons.length];
        for (SessionIcon icon : icons) {
            MAPPING[icon.ordinal()] = icon == SessionIcon.Unknown ? 1 : 2;
        }
    }
}

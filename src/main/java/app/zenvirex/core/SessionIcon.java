package app.zenvirex.core;

import app.zenvirex.R;

/**
 * The icon of a session's device or browser, from the icon type the client core reports.
 * iconRes is shown in the session list, drawableRes in notifications (the same art).
 */
public enum SessionIcon {
    Unknown(R.drawable.ic_session_unknown),
    Chrome(R.drawable.ic_session_chrome),
    Firefox(R.drawable.ic_session_firefox),
    Edge(R.drawable.ic_session_edge),
    Opera(R.drawable.ic_session_opera),
    Safari(R.drawable.ic_session_safari),
    IPhone(R.drawable.ic_session_iphone),
    IPad(R.drawable.ic_session_ipad),
    Android(R.drawable.ic_session_android),
    CLI(R.drawable.ic_session_cli);

    public static final SessionIconCompanion Companion = new SessionIconCompanion();

    public final int iconRes;
    public final int drawableRes;

    SessionIcon(int iconRes) {
        this.iconRes = iconRes;
        this.drawableRes = iconRes;
    }
}

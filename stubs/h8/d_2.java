// Stands for com.google.android.gms.common.api.GoogleApi.Settings (R8-renamed; c = DEFAULT_SETTINGS), which app.client.ClientDefaults copies.
package h8;

public final class d_2 {
    public static final app.client.ClientDefaults c = app.client.ClientDefaults.DEFAULT;

    private d_2() {
    }
}

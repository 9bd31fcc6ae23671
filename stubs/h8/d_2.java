// Stands for com.google.android.gms.common.api.GoogleApi.Settings (R8-renamed; c = DEFAULT_SETTINGS); the stand-in has no settings to carry.
package h8;

public final class d_2 {
    public static final Object c = new Object();

    private d_2() {
    }
}

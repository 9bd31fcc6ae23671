// Stands for androidx.localbroadcastmanager.content.LocalBroadcastManager (R8-renamed): of = getInstance.
package clients;

public final class ClientProvider {
    private ClientProvider() {
    }

    public static androidx.localbroadcastmanager.content.LocalBroadcastManager of(android.content.Context context) {
        return androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context);
    }
}

package app.zenvirex.core;

/**
 * Keeps the ClientCore as given; null is not rejected.
 */
public final class BackendServiceWrapper implements BackendServiceHolder {
    public final ClientCore backendService;

    public BackendServiceWrapper(ClientCore clientCore) {
        this.backendService = clientCore;
    }
}

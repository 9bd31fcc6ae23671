/*
 * Node event observer that keeps the given ClientCore, storing the same reference in both fields.
 */
package app.zenvirex.core;

import core.NodeEventObserver;

public final class BackendServiceWrapper implements NodeEventObserver {
    public final ClientCore backendService;
    public final ClientCore backend;

    public BackendServiceWrapper(ClientCore clientCore) {
        this.backendService = clientCore;
        this.backend = clientCore;
    }
}

/*
 * Callback contract a client implements to receive results and data updates with scopes, and to
 * report its account, session and connection state.
 */
package app.client;

import internal.ClientData;
import internal.ClientResult;

import java.util.Set;

public interface ClientCallback {
    void onResult(ClientResult result);

    void onUpdate(ClientData clientData, Set scopes);

    Set getScopes();

    void setAccountName(String accountName);

    boolean isConnected();

    int getSessionId();

    void disconnect();

    boolean isReady();
}

/*
 * Marker interface in this package that adds nothing to BaseClientListener.
 */
package app.client;

import listener.BaseClientListener;

public interface ClientListener extends BaseClientListener {}

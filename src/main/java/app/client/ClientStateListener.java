/*
 * Marker interface in this package that adds nothing to BaseStateListener.
 */
package app.client;

import listener.BaseStateListener;

public interface ClientStateListener extends BaseStateListener {}

/*
 * Single-method interface for anything that can hand back a Status.
 */
package app.client;

import com.google.android.gms.common.api.Status;

public interface StatusProvider {
    Status getStatus();
}

/*
 * Turns each KeySource callback into a new KeySourceCoroutine that carries the key source, the
 * scope and the telemetry client, and hands it to p5.a_2.E0 together with the scope stored at
 * construction.
 */
package app.startup;

import app.wear.wearable.KeySource;
import app.wear.wearable.KeySourceCallback;

import ad.r_2;

import platformservices.ClientTelemetryClient;

public final class KeySourceListener implements KeySourceCallback {

	public final r_2 scope;
	public final ClientTelemetryClient telemetryClient;

	public KeySourceListener(r_2 scope, ClientTelemetryClient telemetryClient) {
		this.scope = scope;
		this.telemetryClient = telemetryClient;
	}

	@Override
	public final void onKeySource(KeySource keySource) {
		ClientTelemetryClient client = telemetryClient;
		r_2 scope = this.scope;
		p5.a_2.E0(scope, null, 0, new KeySourceCoroutine(keySource, scope, client, null), 3);
	}
}

/*
 * Fails the shared completer with the given exception through b. sender is kept so that callbacks
 * can reach the client's context for broadcasting.
 */
package wear.remote;

import l3.i_2;

public final class ErrorReporter {

	public final WearRemoteClient sender;
	public final i_2 completer;

	public ErrorReporter(final WearRemoteClient sender, final i_2 completer) {
		this.sender = sender;
		this.completer = completer;
	}

	public final void reportError(final Exception e) {
		d5.a_2.m("exception", e);
		completer.b(e);
	}
}

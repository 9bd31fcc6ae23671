package wear.remote;

import android.os.Bundle;
import android.os.ResultReceiver;

import l3.i_2;

import z.l_2;

public final class CompletionReceiver extends ResultReceiver {

	public final i_2 completer;
	public int pending;
	public int failureCount;

	public CompletionReceiver(final i_2 completer, int pending) {
		super(null);
		d5.a_2.m("completer", completer);
		this.completer = completer;
		this.pending = pending;
	}

	// Completes the completer once all pending results have arrived; fails if any result was non-zero.
	@Override
	public final void onReceiveResult(int resultCode, Bundle resultData) {
		// The count is decremented before checking. A pending of 1 completes on the first result,
		// and results arriving after zero complete again.
		int r = --pending;
		if (resultCode != 0) failureCount += 1;
		if (r > 0) return;
		if (failureCount == 0) completer.a(null);
		else completer.b(new l_2());
	}
}

/*
 * Success callback that sends a remote intent to watch nodes; the constructor used fixes the mode.
 * Mode 2 receives the list of connected nodes and reports an error when the list is empty.
 * Otherwise it shares one CompletionReceiver across all nodes and attaches a mode-1 callback and
 * an error listener to each node's task. Modes 0 and 1 receive a package name, default it when
 * null, and broadcast the intent built by WearRemoteClient.buildIntent through the owner's client
 * context. payload and completerRef hold different types per mode, so each cast depends on the
 * mode.
 */
package wear.remote;

import platformservices.i1_2;
import platformservices.k1_2;

import android.content.Intent;
import android.content.res.Resources;

import java.util.List;

import l3.i_2;

import y8.f_2;
import y8.p_2;

import app.wear.wearable.h_2;

public final class SendIntentCallback implements f_2 {

	public final ErrorReporter owner;

	public final Object completerRef;
	public final Object payload;

	public final WearRemoteClient connector;
	public final Intent intent;
	public final int mode;

	public SendIntentCallback(
			final ErrorReporter owner,
			String nodeId,
			final WearRemoteClient connector,
			final Intent intent,
			final i_2 completer
	) {
		// Mode 0 targets one node, whose ID is kept as payload; completerRef is the completer this
		// send finishes.
		this.mode = 0;
		this.owner = owner;
		this.payload = nodeId;
		this.connector = connector;
		this.intent = intent;
		this.completerRef = completer;
	}

	public SendIntentCallback(
			final ErrorReporter owner,
			final WearRemoteClient connector,
			Intent intent,
			final CompletionReceiver receiver,
			final h_2 node
	) {
		// Mode 1 is created per node by mode 2; payload is the receiver shared by all nodes, and
		// completerRef is this node.
		this.mode = 1;
		this.owner = owner;
		this.connector = connector;
		this.intent = intent;
		this.payload = receiver;
		this.completerRef = node;
	}

	public SendIntentCallback(
			final ErrorReporter owner,
			i_2 completer,
			final i1_2 client,
			final WearRemoteClient connector,
			final Intent intent
	) {
		// Mode 2 starts from the node list; payload is the client used to query each node.
		this.mode = 2;
		this.owner = owner;
		this.completerRef = completer;
		this.payload = client;
		this.connector = connector;
		this.intent = intent;
	}

	@Override
	public final void c(Object value) {
		switch(mode) {
		case 0:
			sendIntent((String) value);
			return;
		case 1:
			sendIntent((String) value);
			return;
		default:
			List l = (List) value;
			int i = l.size();
			if (i == 0) owner.reportError(new Resources.NotFoundException("No devices connected"));
			else {
				// One receiver counts every node. For example, 3 nodes give pending 3, so the
				// completer finishes only after all 3 results arrive, and fails if any result code
				// is non-zero.
				CompletionReceiver c = new CompletionReceiver((i_2) this.completerRef, l.size());
				for (h_2 e : (List<h_2>) l) {
					// Each node's Q is passed to the client. The success and failure callbacks of
					// the returned task run on the connector's single-thread executor.
					p_2 t = ((i1_2) this.payload).c(((k1_2) e).Q);
					t.c(this.connector.executor, new SendIntentCallback(
							owner,
							this.connector,
							this.intent,
							c,
							e
					));
					t.b(this.connector.executor, new ErrorListener(this.owner, 1));
				}
			}
			return;
		}
	}

	public final void sendIntent(String nodeName) {
		switch (mode) {
			case 0:
				    // A null name falls back to the fixed package, so only an empty name reports
				    // the device as not connected.
				    if (nodeName == null) nodeName = "com.google.android.wearable.app";
				    if (nodeName.length() == 0) {
					    String p = "Device " + this.payload + " is not connected";
					    this.owner.reportError(new Resources.NotFoundException(p));
				    } else {
					    // pending is 1 because this path broadcasts to a single node.
					    CompletionReceiver c = new CompletionReceiver((i_2) this.completerRef, 1);
					    Intent i = WearRemoteClient.buildIntent(this.intent, c, (String) this.payload, nodeName);
					    this.owner.sender.context.sendBroadcast(i);
				    }
				    return;
			default:
				if (nodeName == null) nodeName = "com.google.android.wearable.app";
				// Here the receiver is shared with the other nodes, and the node ID comes from the
				// node's Q.
				Intent i = WearRemoteClient.buildIntent(this.intent, (CompletionReceiver) this.payload, ((k1_2) this.completerRef).Q, nodeName);
				this.owner.sender.context.sendBroadcast(i);
				return;
		}
	}
}

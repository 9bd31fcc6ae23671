/*
 * Holds the context, a single-thread executor on which task callbacks run, and an i1_2 client. It
 * also builds REMOTE_INTENT broadcasts. buildIntent adds the inner intent, a result receiver and
 * the node ID only when each one is non-null, and sets the target package to cap.
 */
package wear.remote;

import platformservices.i1_2;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WearRemoteClient {

	public WearRemoteClient(final Context context) {
		ExecutorService e = Executors.newSingleThreadExecutor();
		d5.a_2.l("newSingleThreadExecutor()", e);
		this.context = context;
		this.executor = e;
		this.client = new i1_2(
				context,
				h8.d_2.c
		);
	}

	public final Executor executor;
	public final Context context;
	public final i1_2 client;

	public static Intent buildIntent(
			final Intent intent,
			final CompletionReceiver receiver,
			final String nodeName,
			final String cap
	) {
		Intent i = new Intent("com.google.android.wearable.intent.action.REMOTE_INTENT");
		if (intent != null) i.putExtra("com.google.android.wearable.intent.extra.INTENT", intent);
		if (receiver != null) {
			// Round-trip the receiver through a Parcel so a plain ResultReceiver is sent
			Parcel p = Parcel.obtain();
			d5.a_2.l("obtain()", p);
			receiver.writeToParcel(p, 0);
			// The parcel must be rewound to 0 before it is read back; otherwise createFromParcel
			// would start reading past the written data.
			p.setDataPosition(0);
			ResultReceiver c = (ResultReceiver) ResultReceiver.CREATOR.createFromParcel(p);
			p.recycle();
			d5.a_2.l("receiverForSending", c);
			i.putExtra("com.google.android.wearable.intent.extra.RESULT_RECEIVER", c);
		}
		if (nodeName != null) i.putExtra("com.google.android.wearable.intent.extra.NODE_ID", nodeName);
		// setPackage limits delivery to the cap package; the callbacks in this package always pass
		// a non-null name.
		i.setPackage(cap);
		return i;
	}
}

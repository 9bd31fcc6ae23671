/*
 * Bundles a main-looper Handler, a g_2 built with this object, an n_2 wrapping the given
 * ExecutorService and a q0_2 built over that same n_2; executeInBackground hands runnables to the
 * n_2.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import d0.g_2;

import i6.n_2;

import java.util.concurrent.ExecutorService;

import app.coroutines.q0_2;

public final class AppExecutors {

	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	public final g_2 callbacks = new g_2(this);
	public final n_2 executor;
	public final q0_2 dispatcher;

	public AppExecutors(ExecutorService service) {
		executor = new n_2(service);
		dispatcher = new q0_2(executor);
	}

	public final void executeInBackground(Runnable runnable) {
		executor.execute(runnable);
	}
}

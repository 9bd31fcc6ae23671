/*
 * Coroutine body that loads OnboardingPrefs for the captured TransferNoteActivity through its
 * application context. a creates a fresh instance bound to a new completion, and j runs that
 * instance's t with Unit. t returns the loaded prefs directly, finishing in a single step.
 */
package transfernote;

import android.content.Context;

import app.zenvirex.android.activities.transfernote.TransferNoteActivity;

import kotlin.Unit;

import gc.d_2;

import ic.h_2;

import nc.e_2;

import onboarding.OnboardingPrefs;

import app.coroutines.v_2;

public final class WatchCheckCoroutine extends h_2 implements e_2 {

	public final TransferNoteActivity activity;

	public WatchCheckCoroutine(TransferNoteActivity activity, d_2 completion) {
		super(2, completion);
		this.activity = activity;
	}

	@Override
	public final d_2 a(Object value, d_2 completion) {
		return new WatchCheckCoroutine(
				this.activity,
				completion
		);
	}

	@Override
	public final Object j(Object p1, Object p2) {
		// p1 is only cast here; a ignores its value argument and copies just the activity.
		return ((WatchCheckCoroutine) a((v_2) p1, (d_2) p2)).t(Unit.INSTANCE);
	}

	@Override
	public final Object t(Object result) {
		Object suspended = hc.a_2.COROUTINE_SUSPENDED;
		d0.h_2.w1(result);
		OnboardingPrefs.Companion companion = OnboardingPrefs.Companion;
		TransferNoteActivity activity = this.activity;
		Context context = activity.getApplicationContext();
		// The non-null check runs before load, so a null application context fails here and not
		// inside OnboardingPrefs.
		d5.a_2.l("getApplicationContext(...)", context);
		return companion.load(context);
	}
}

/*
 * Base for view models that expose state, events and error holders as n0_2 objects. The
 * constructor starts initJob through p5.a_2.Q with a StateInitCoroutine that receives this model
 * and the error enum, seeds state with init, and builds a coroutine context that joins a
 * dispatcher with a CoroutineErrorHandler. ClientCore and OnboardingPrefs come from
 * ViewModelInitializer variants 0 and 1, each wrapped in dc.m_2.
 */
package app.startup;

import android.app.Application;

import app.zenvirex.core.ClientCore;

import androidx.lifecycle.n0_2;

import gc.d_2;
import gc.h_2;

import pairing.CoroutineErrorHandler;

public abstract class StateViewModel extends androidx.lifecycle.a_2 {
    public final dc.m_2 clientLazy;
    public final dc.m_2 prefsLazy;
    public final kotlinx.coroutines.Job initJob;
    public final n0_2 state;
    public final n0_2 events;
    /** Node errors of this view model's coroutines (CoroutineErrorHandler kind 2 posts them). */
    public final n0_2 error = new n0_2();
    public final kotlin.coroutines.CoroutineContext coroutineContext;

    public StateViewModel(Application application, Enum init, Enum error) {
        super(application);
        d5.a_2.m("application", application);
        ViewModelInitializer clientInitializer = new ViewModelInitializer(this, 0);
        this.clientLazy = new dc.m_2(clientInitializer);
        ViewModelInitializer prefsInitializer = new ViewModelInitializer(this, 1);
        this.prefsLazy = new dc.m_2(prefsInitializer);
        this.initJob = p5.a_2.Q(z5.g0_2.B0(this), null, new StateInitCoroutine(this, error, null), 3);
        this.state = new n0_2(init);
        this.events = new n0_2();
        zc.d_2 mainDispatcher = ((zc.d_2) dd.o_2.a_3).V;
        CoroutineErrorHandler coroutineErrorHandler = new CoroutineErrorHandler(this);
        this.coroutineContext = z5.g0_2.X0(mainDispatcher, coroutineErrorHandler);
    }

    public final ClientCore getClient() {
        // The cast matches ViewModelInitializer variant 0, which returns a ClientCore.
        return (ClientCore) clientLazy.getValue();
    }

    /**
     * The default finishes at once with kotlin.Unit.INSTANCE; subclasses override it to do their own setup.
     */
    public Object onInitialize(d_2 completion) {
        return kotlin.Unit.INSTANCE;
    }
}

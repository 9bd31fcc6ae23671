/*
 * Base for view models built on androidx.lifecycle.a_2 with an Application. commands wraps
 * ViewModelFactoryInitializer variant 0, whose b() returns ClientCore.Companion.getInstance, in a
 * dc.m_2; coroutineContext joins a dispatcher with a CoroutineErrorHandler bound to this model.
 * Subclasses implement onApiError for NodeDomainException.
 */
package app.startup;

import android.app.Application;

import app.zenvirex.core.NodeDomainException;

import gc.h_2;

import pairing.CoroutineErrorHandler;

public abstract class BaseViewModel extends androidx.lifecycle.a_2 {
    public final dc.m_2 commands;
    public final kotlin.coroutines.CoroutineContext coroutineContext;

    public BaseViewModel(Application application) {
        super(application);
        d5.a_2.m("application", application);
        ViewModelFactoryInitializer initializer = new ViewModelFactoryInitializer(this, 0);
        this.commands = new dc.m_2(initializer);
        ed.d_2 defaultDispatcher = yc.e0_2.a;
        zc.d_2 mainDispatcher = ((zc.d_2) dd.o_2.a_3).V;
        CoroutineErrorHandler errorHandler = new CoroutineErrorHandler((BaseViewModel) this);
        this.coroutineContext = z5.g0_2.X0(mainDispatcher, errorHandler);
    }

    public abstract void onApiError(NodeDomainException error);
}

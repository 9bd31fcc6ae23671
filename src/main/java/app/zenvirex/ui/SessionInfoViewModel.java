/*
 * Android view model with a public mutable SessionModel in repository. The constructor only passes
 * on the application, so repository stays null until something assigns it.
 */
package app.zenvirex.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import checks.ParcelChecks;
import app.zenvirex.core.SessionModel;

public final class SessionInfoViewModel extends AndroidViewModel {

    public SessionModel repository;


    public SessionInfoViewModel(Application application) {
        super(application);
        ParcelChecks.checkNotNullParameter("application", application);
    }
}

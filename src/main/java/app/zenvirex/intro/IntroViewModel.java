/*
 * Application-scoped ViewModel for the intro that holds a MutableLiveData created without an
 * initial value, so it reads null until something is set.
 */
package app.zenvirex.intro;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import parcel.ParcelChecks;

public final class IntroViewModel extends AndroidViewModel
{
    public final MutableLiveData mutableState;

    public IntroViewModel(Application application)
    {
        super(application);

        ParcelChecks.checkParameter("application", application);

        this.mutableState = new MutableLiveData();
    }
}

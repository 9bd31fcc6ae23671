/*
 * Holds an error-screen state as LiveData that starts at ErrorState.INPUT, alongside an Exception
 * field that stays null until assigned.
 */
package app.zenvirex.intro;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ErrorStateViewModel extends ViewModel
{
    public final MutableLiveData state;
    public Exception error;

    public ErrorStateViewModel()
    {
        this.state = new MutableLiveData(ErrorState.INPUT);
    }
}

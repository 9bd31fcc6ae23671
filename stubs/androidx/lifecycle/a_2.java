// Stands for androidx.lifecycle.AndroidViewModel (R8-renamed): b = onCleared, d = getApplication.
package androidx.lifecycle;

import android.app.Application;

public class a_2 extends AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }

    public void b() {
    }

    @Override
    protected void onCleared() {
        b();
    }

    public Application d() {
        return getApplication();
    }
}

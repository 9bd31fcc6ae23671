// Stands for androidx.biometric.BiometricManager.DefaultInjector (R8-renamed; see injection.ContextInjector): the context the manager reads.
package app.di;

import android.content.Context;

public final class ContextProvider {
    public final Context context;
    public final int kind;

    public ContextProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}

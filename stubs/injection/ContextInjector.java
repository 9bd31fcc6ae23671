// Stands for androidx.biometric.BiometricManager.DefaultInjector (R8-renamed; the int picks the body of an R8-merged class): the context the manager reads.
package injection;

import android.content.Context;

public final class ContextInjector {
    public final Context context;
    public final int kind;

    public ContextInjector(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}

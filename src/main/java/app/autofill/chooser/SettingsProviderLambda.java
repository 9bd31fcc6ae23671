/*
 * Supplies the CreationExtras of a ViewModelHostActivity whenever invoked. The index is stored and
 * switched on twice, but every case, the default included, ends in the same host.creationExtras()
 * call. Any index, negative or above 9, therefore gives the same result.
 */
package app.autofill.chooser;

import activity.ViewModelHostActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SettingsProviderLambda extends Lambda implements Function0 {
    /**
     * Only carried into the switches; it does not change which call is made.
     */
    public final int index;
    public final ViewModelHostActivity provider;

    public SettingsProviderLambda(ViewModelHostActivity provider, int index) {
        super(0);
        this.index = index;
        this.provider = provider;
    }

    /**
     * Asks the host again on each call rather than keeping the first result.
     */
    public final CreationExtras getExtras() {
        int i = this.index;
        ViewModelHostActivity host = this.provider;
        switch (i) {
            case 0:
                return host.creationExtras();
            case 1:
                return host.creationExtras();
            case 2:
                return host.creationExtras();
            case 3:
                return host.creationExtras();
            case 4:
                return host.creationExtras();
            case 5:
                return host.creationExtras();
            case 6:
                return host.creationExtras();
            case 7:
                return host.creationExtras();
            case 8:
                return host.creationExtras();
            case 9:
                return host.creationExtras();
            default:
                return host.creationExtras();
        }
    }

    @Override
    public final Object invoke() {
        // Routes every index to getExtras(); the cases differ only in their number.
        switch (this.index) {
            case 0:
                return getExtras();
            case 1:
                return getExtras();
            case 2:
                return getExtras();
            case 3:
                return getExtras();
            case 4:
                return getExtras();
            case 5:
                return getExtras();
            case 6:
                return getExtras();
            case 7:
                return getExtras();
            case 8:
                return getExtras();
            case 9:
                return getExtras();
            default:
                return getExtras();
        }
    }
}

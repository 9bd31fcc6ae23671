/*
 * Reads one launch argument from a SavedStateHandle, chosen by the index fixed at construction: 0
 * gives the client-state Bundle, 1 to 5 a Boolean flag, and 6 and above a String. invoke only
 * routes the index to getFlag or getStringArgument, and these switch on the same index again to
 * pick the key.
 */
package app.autofill.chooser;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import checks.ParcelChecks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AutofillStateLambda extends Lambda implements Function0 {
    public final int index;
    public final SavedStateHandle savedStateHandle;

    public AutofillStateLambda(SavedStateHandle savedStateHandle, int index) {
        super(0);
        this.index = index;
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * Index 6 reads sessionId and any other index reads userConfirmationId. A missing or null
     * value throws IllegalArgumentException with no message.
     */
    public final String getStringArgument() {
        int i = this.index;
        SavedStateHandle handle = this.savedStateHandle;
        switch (i) {
            case 6:
                String str = (String) handle.get("sessionId");
                if (str != null) {
                    return str;
                }
                throw new IllegalArgumentException();
            default:
                String str2 = (String) handle.get("userConfirmationId");
                if (str2 != null) {
                    return str2;
                }
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Bundle bundle = (Bundle) this.savedStateHandle.get("android.view.autofill.extra.CLIENT_STATE");
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("AutofillDecryptActivity started without EXTRA_CLIENT_STATE");
            case 1:
                return getFlag();
            case 2:
                return getFlag();
            case 3:
                return getFlag();
            case 4:
                return getFlag();
            case 5:
                return getFlag();
            case 6:
                return getStringArgument();
            default:
                return getStringArgument();
        }
    }

    /**
     * A flag is true only when the stored value equals Boolean.TRUE, so a missing key or false
     * gives false. Keys by index are 1 clearSessions, 2 and 5 onboarding, and 3 and 4
     * showExternalWarning. For example, index 5 passes through invoke's case 5 and lands on the
     * default here, reading onboarding.
     */
    public final Boolean getFlag() {
        int i = this.index;
        SavedStateHandle handle = this.savedStateHandle;
        switch (i) {
            case 1:
                return ParcelChecks.areEqual(handle.get("clearSessions"), Boolean.TRUE);
            case 2:
                return ParcelChecks.areEqual(handle.get("onboarding"), Boolean.TRUE);
            case 3:
                return ParcelChecks.areEqual(handle.get("showExternalWarning"), Boolean.TRUE);
            case 4:
                return ParcelChecks.areEqual(handle.get("showExternalWarning"), Boolean.TRUE);
            default:
                return ParcelChecks.areEqual(handle.get("onboarding"), Boolean.TRUE);
        }
    }
}

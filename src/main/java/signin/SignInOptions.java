/*
 * Options type with no fields of its own, shared as DEFAULT. equals returns true for the same
 * object, false for anything that is not a SignInOptions, and otherwise the combined result of
 * FontResultCallback.equal on null pairs. hashCode hashes a fixed array, so all instances share
 * one hash value.
 */
package signin;

import app.client.ApiOptions;

import app.fonts.FontResultCallback;

import java.util.Arrays;

public final class SignInOptions implements ApiOptions {
    public static final SignInOptions DEFAULT = new SignInOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        ((SignInOptions) obj).getClass();
        return FontResultCallback.equal(null, null) && FontResultCallback.equal(null, null) && FontResultCallback.equal(null, null) && FontResultCallback.equal(null, null) && FontResultCallback.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}

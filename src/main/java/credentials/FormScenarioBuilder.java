/*
 * Gathers a form's field ids in public, mutable fields and lists, then build() copies the id lists
 * into a new LoginForm, so later changes to the builder do not reach the form. Whether any current
 * or new password id is present decides between PasswordForm and GenericPasswordForm.
 * scenarioFromClientState reads the same keys back from a Bundle into a fresh builder.
 */
package credentials;

import android.os.Bundle;
import android.view.autofill.AutofillId;

import java.util.ArrayList;
import java.util.List;

/** Collects a form's field ids and builds the scenario kept in a fill response. */
public final class FormScenarioBuilder {

    public AutofillId usernameId;

    public boolean fillUsername;

    public AutofillId otpId;

    public final List currentPasswordIds = new ArrayList<AutofillId>();

    public final List newPasswordIds = new ArrayList<AutofillId>();

    public final List genericPasswordIds = new ArrayList<AutofillId>();

    /** A PasswordForm when current or new password ids were given, else a GenericPasswordForm. */
    public LoginForm build() {
        // When either list has ids, anything in genericPasswordIds is dropped; when both are
        // empty, genericPasswordIds is used even if it is empty too.
        if (!currentPasswordIds.isEmpty() || !newPasswordIds.isEmpty()) {
            return new PasswordForm<AutofillId>(usernameId, fillUsername, otpId, new ArrayList<AutofillId>(currentPasswordIds), new ArrayList<AutofillId>(newPasswordIds));
        }
        return new GenericPasswordForm<AutofillId>(usernameId, fillUsername, otpId, new ArrayList<AutofillId>(genericPasswordIds));
    }

    /**
     * Restores the scenario that AutofillResponseBuilder packed into the client state; null when
     * the bundle holds no password field keys.
     */
    public static LoginForm scenarioFromClientState(Bundle clientState) {
        // The form kind is picked by key presence, not by content, so a bundle holding an empty
        // currentPasswordIds list still counts as a password form.
        boolean passwordForm = clientState.containsKey("currentPasswordIds") || clientState.containsKey("newPasswordIds");
        if (!passwordForm && !clientState.containsKey("genericPasswordIds")) {
            return null;
        }
        FormScenarioBuilder builder = new FormScenarioBuilder();
        builder.usernameId = clientState.getParcelable("usernameId");
        // getBoolean gives false when the key is missing.
        builder.fillUsername = clientState.getBoolean("fillUsername");
        builder.otpId = clientState.getParcelable("otpId");
        if (passwordForm) {
            addAll(builder.currentPasswordIds, clientState, "currentPasswordIds");
            addAll(builder.newPasswordIds, clientState, "newPasswordIds");
            // The PasswordForm is built here rather than through build(), because build() would
            // turn a password form whose stored lists are both empty into a GenericPasswordForm.
            return new PasswordForm<AutofillId>(builder.usernameId, builder.fillUsername, builder.otpId,
                    new ArrayList<AutofillId>(builder.currentPasswordIds), new ArrayList<AutofillId>(builder.newPasswordIds));
        }
        addAll(builder.genericPasswordIds, clientState, "genericPasswordIds");
        return builder.build();
    }

    private static void addAll(List target, Bundle clientState, String key) {
        // A missing key gives null, so the target list is left empty instead of failing.
        ArrayList<AutofillId> ids = clientState.getParcelableArrayList(key);
        if (ids != null) {
            target.addAll(ids);
        }
    }
}

/*
 * Holds a confirmation's description and icon plus a session description and session icon as final
 * fields. equals and hashCode cover the same four fields, so equal descriptors hash alike, and
 * toString lists each field.
 */
package app.userconfirm;

import checks.ParcelChecks;

public final class UserConfirmDescriptor {
    public final String description;
    public final Integer icon;
    public final String sessionDescription;
    public final Integer sessionIcon;

    public UserConfirmDescriptor(String description, Integer icon, String sessionDescription, Integer sessionIcon) {
        this.description = description;
        this.icon = icon;
        this.sessionDescription = sessionDescription;
        this.sessionIcon = sessionIcon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserConfirmDescriptor)) {
            return false;
        }
        UserConfirmDescriptor other = (UserConfirmDescriptor) o;
        // Fields are compared one at a time through ParcelChecks.areEqual, and the first mismatch
        // returns false.
        if (!ParcelChecks.areEqual(description, other.description)) {
            return false;
        }
        if (!ParcelChecks.areEqual(icon, other.icon)) {
            return false;
        }
        if (!ParcelChecks.areEqual(sessionDescription, other.sessionDescription)) {
            return false;
        }
        if (!ParcelChecks.areEqual(sessionIcon, other.sessionIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31, and a null icon, sessionDescription or
        // sessionIcon adds 0. E.g. with all three null the result is description.hashCode() * 31 *
        // 31 * 31, that is description.hashCode() * 29791.
        int result = description.hashCode() * 31;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        result = (result + (sessionDescription == null ? 0 : sessionDescription.hashCode())) * 31;
        return result + (sessionIcon != null ? sessionIcon.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UserConfirmationViewModel(description=" + description + ", icon=" + icon + ", sessionDescription="
                + sessionDescription + ", sessionIcon=" + sessionIcon + ")";
    }
}

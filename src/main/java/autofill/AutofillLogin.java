/*
 * Value holder for one saved login offered as an autofill suggestion: the title and subtitle shown
 * in its presentation, the credentials filled into the form, and an optional PendingIntent set as
 * the dataset's authentication. AutofillResponseBuilder turns each instance into one Dataset.
 * Equality and hashing cover all four fields.
 */
package autofill;

import android.app.PendingIntent;

import credentials.CredentialSet;

import parcel.ParcelChecks;

public final class AutofillLogin {

    public final String title;

    public final String subtitle;

    public final CredentialSet credentials;

    public final PendingIntent pendingIntent;

    /**
     * Only title is checked here; subtitle and pendingIntent may be null, but hashCode
     * dereferences credentials, so it must be non-null before the object is hashed.
     */
    public AutofillLogin(String title, String subtitle, CredentialSet credentials, PendingIntent pendingIntent) {
        ParcelChecks.requireParameter("title", title);
        this.title = title;
        this.subtitle = subtitle;
        this.credentials = credentials;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AutofillLogin)) return false;
        AutofillLogin autofillLogin = (AutofillLogin) other;
        if (!ParcelChecks.areEqual(title, autofillLogin.title)) return false;
        if (!ParcelChecks.areEqual(subtitle, autofillLogin.subtitle)) return false;
        if (!ParcelChecks.areEqual(credentials, autofillLogin.credentials)) return false;
        if (!ParcelChecks.areEqual(pendingIntent, autofillLogin.pendingIntent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same four fields that equals compares, with a null
        // subtitle or pendingIntent counted as 0; with title hash 2, subtitle null, credentials
        // hash 5 and no intent the result is ((2*31+0)*31+5)*31+0 = 59737.
        int result = title.hashCode();
        result = 31 * result + (subtitle == null ? 0 : subtitle.hashCode());
        result = 31 * result + credentials.hashCode();
        result = 31 * result + (pendingIntent != null ? pendingIntent.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "AutofillLogin(title=" + title + ", subtitle=" + subtitle + ", credentials=" + credentials + ", pendingIntent=" + pendingIntent + ')';
    }
}

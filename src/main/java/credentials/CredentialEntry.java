package credentials;

import android.view.autofill.AutofillId;

/** One form field found by AssistParser: its autofill id and the text it holds now (null if none). */
public final class CredentialEntry {

    public final AutofillId value;

    public final String text;

    public CredentialEntry(AutofillId value, String text) {
        this.value = value;
        this.text = text;
    }

    @Override
    public String toString() {
        return "CredentialEntry(value=" + value + ')';
    }
}

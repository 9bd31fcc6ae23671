/*
 * Turns one autofill request into an origin and a login form, plus the ids to ignore and the save
 * flags. The constructor first walks every window's view tree depth-first, recording each visible
 * text field and its kind in two parallel lists, and notes the first web domain it meets. It then
 * sorts those fields into username, one-time-code and password groups and chooses PasswordForm,
 * GenericPasswordForm or no form. Ignored ids and save flags follow from that choice, and every
 * result is a final field set once.
 */
package credentials;

import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.content.Context;
import android.text.InputType;
import android.util.Pair;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import options.ParseOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads an autofill request's assist structure: the origin (the web domain shown, else the app's
 * package) and the login form (username, password and one-time-code fields), judged from autofill
 * hints, HTML attributes, input types and view ids. The app's own screens get no origin.
 */
public final class AssistParser {

    /**
     * Null on the app's own screens, or when neither a web domain nor an activity package is
     * known.
     */
    public final FormOrigin origin;

    /**
     * Null when no password field was found, unless a manual request may fill a marked username
     * alone.
     */
    public final LoginForm<CredentialEntry> form;

    /**
     * Autofill ids of recorded fields that the form does not use; this stays empty when form is
     * null.
     */
    public final ArrayList<AutofillId> ignoredIds = new ArrayList<>();

    public final Integer saveFlags;

    private enum Kind { USERNAME, CURRENT_PASSWORD, NEW_PASSWORD, PASSWORD, OTP, TEXT }

    /**
     * entries and kinds share indexes: kinds.get(i) is the kind of entries.get(i), in tree order.
     */
    private final List<CredentialEntry> entries = new ArrayList<>();
    private final List<Kind> kinds = new ArrayList<>();
    private String webDomain;

    public AssistParser(Context context, AssistStructure structure, boolean manual, ParseOptions options) {
        // Tree order matters, because the username fallback below looks at fields that come before
        // the first password field.
        for (int i = 0; i < structure.getWindowNodeCount(); i++) {
            visit(structure.getWindowNodeAt(i).getRootViewNode());
        }
        ComponentName component = structure.getActivityComponent();
        String packageName = component != null ? component.getPackageName() : null;
        // An empty web domain counts as none, so the activity package decides.
        if (webDomain != null && !webDomain.isEmpty()) {
            origin = new WebOrigin(webDomain);
        } else if (packageName != null && !packageName.equals(context.getPackageName())) {
            origin = new AppOrigin(packageName);
        } else {
            origin = null;
        }

        CredentialEntry username = null;
        boolean explicitUsername = false;
        CredentialEntry otp = null;
        List<CredentialEntry> current = new ArrayList<>();
        List<CredentialEntry> fresh = new ArrayList<>();
        List<CredentialEntry> generic = new ArrayList<>();
        int firstPassword = -1;
        for (int i = 0; i < entries.size(); i++) {
            CredentialEntry entry = entries.get(i);
            switch (kinds.get(i)) {
                case USERNAME:
                    // explicitUsername turns true on the first assignment, so the first marked
                    // username field is kept and any later one is ignored.
                    if (username == null || !explicitUsername) {
                        username = entry;
                        explicitUsername = true;
                    }
                    break;
                case CURRENT_PASSWORD:
                    current.add(entry);
                    break;
                case NEW_PASSWORD:
                    fresh.add(entry);
                    break;
                case PASSWORD:
                    generic.add(entry);
                    break;
                case OTP:
                    if (otp == null) {
                        otp = entry;
                    }
                    break;
                default:
                    break;
            }
            // Index of the first password field of any of the three kinds, or -1 if there is none.
            if (firstPassword < 0 && (kinds.get(i) == Kind.CURRENT_PASSWORD || kinds.get(i) == Kind.NEW_PASSWORD || kinds.get(i) == Kind.PASSWORD)) {
                firstPassword = i;
            }
        }
        // Without a marked username field, the last text field before the first password field is
        // taken as the username: kept for saving, but not filled.
        if (username == null && firstPassword > 0) {
            // Example: kinds TEXT, TEXT, PASSWORD give firstPassword 2, and the walk back picks
            // index 1. With the password at index 0 or absent (-1), nothing is taken.
            for (int i = firstPassword - 1; i >= 0; i--) {
                if (kinds.get(i) == Kind.TEXT) {
                    username = entries.get(i);
                    break;
                }
            }
        }
        boolean hasPassword = !current.isEmpty() || !fresh.isEmpty() || !generic.isEmpty();
        // Example: a CURRENT_PASSWORD and a PASSWORD field make a PasswordForm with both in the
        // current list and an empty new list.
        if (!current.isEmpty() || !fresh.isEmpty()) {
            // Unmarked password fields beside marked ones are current passwords.
            current.addAll(generic);
            form = new PasswordForm<>(username, explicitUsername, otp, current, fresh);
        } else if (hasPassword || (manual && options.usernameOnlyWhenManual && explicitUsername)) {
            form = new GenericPasswordForm<>(username, explicitUsername, otp, generic);
        } else {
            form = null;
        }
        if (form != null) {
            for (int i = 0; i < entries.size(); i++) {
                CredentialEntry entry = entries.get(i);
                // Entries are compared by reference with form.usernameId and form.otpId.
                if (entry != form.usernameId && entry != form.otpId && !form.getPasswordIds().contains(entry)) {
                    ignoredIds.add(entry.value);
                }
            }
        }
        // 1 is SaveInfo.FLAG_SAVE_ON_ALL_VIEWS_INVISIBLE: web forms often stay on screen after
        // submitting.
        saveFlags = hasPassword ? Integer.valueOf(1) : null;
    }

    private void visit(AssistStructure.ViewNode node) {
        if (node == null) {
            return;
        }
        // The first domain met in traversal wins; later nodes with other domains are not read.
        if (node.getWebDomain() != null && webDomain == null) {
            webDomain = node.getWebDomain();
        }
        // Hidden or non-text nodes are not recorded, but their children are still visited.
        if (node.getAutofillId() != null && node.getAutofillType() == View.AUTOFILL_TYPE_TEXT
                && node.getVisibility() == View.VISIBLE) {
            Kind kind = kindOf(node);
            AutofillValue value = node.getAutofillValue();
            // Text is null when the field has no value or a non-text one.
            String text = value != null && value.isText() ? value.getTextValue().toString() : null;
            entries.add(new CredentialEntry(node.getAutofillId(), text));
            kinds.add(kind);
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            visit(node.getChildAt(i));
        }
    }

    /**
     * Sources are tried in a fixed order: autofill hints, HTML autocomplete, HTML type, input
     * type, then words in the id entry and hint. The first source that decides wins.
     */
    private static Kind kindOf(AssistStructure.ViewNode node) {
        String[] hints = node.getAutofillHints();
        if (hints != null) {
            for (String hint : hints) {
                String h = hint.toLowerCase(Locale.ROOT);
                // New password is tested first because such hints also contain "password"; a hint
                // that matches nothing lets the next hint be tried.
                if (h.contains("new") && h.contains("password")) return Kind.NEW_PASSWORD;
                if (h.contains("password")) return Kind.CURRENT_PASSWORD;
                if (h.contains("username") || h.contains("email")) return Kind.USERNAME;
                if (h.contains("otp") || h.contains("onetimecode") || h.contains("one-time-code")) return Kind.OTP;
            }
        }
        ViewStructure.HtmlInfo html = node.getHtmlInfo();
        if (html != null && html.getAttributes() != null) {
            String type = null;
            String autocomplete = null;
            for (Pair<String, String> attribute : html.getAttributes()) {
                if ("type".equals(attribute.first)) type = String.valueOf(attribute.second).toLowerCase(Locale.ROOT);
                if ("autocomplete".equals(attribute.first)) autocomplete = String.valueOf(attribute.second).toLowerCase(Locale.ROOT);
            }
            if (autocomplete != null) {
                if (autocomplete.contains("new-password")) return Kind.NEW_PASSWORD;
                if (autocomplete.contains("current-password")) return Kind.CURRENT_PASSWORD;
                if (autocomplete.contains("username") || autocomplete.contains("email")) return Kind.USERNAME;
                if (autocomplete.contains("one-time-code")) return Kind.OTP;
            }
            // type is consulted only when autocomplete is absent or matched nothing.
            if ("password".equals(type)) return Kind.PASSWORD;
            if ("email".equals(type)) return Kind.USERNAME;
        }
        int inputType = node.getInputType();
        int inputClass = inputType & InputType.TYPE_MASK_CLASS;
        int variation = inputType & InputType.TYPE_MASK_VARIATION;
        if (inputClass == InputType.TYPE_CLASS_TEXT) {
            if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                    || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) return Kind.PASSWORD;
            if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS) return Kind.USERNAME;
        } else if (inputClass == InputType.TYPE_CLASS_NUMBER && variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD) {
            return Kind.PASSWORD;
        }
        // Example: id entry user_password with no hint gives "user_password ", which matches
        // password before user and so is PASSWORD.
        String name = ((node.getIdEntry() != null ? node.getIdEntry() : "") + " " + (node.getHint() != null ? node.getHint() : "")).toLowerCase(Locale.ROOT);
        if (name.contains("password")) return Kind.PASSWORD;
        if (name.contains("user") || name.contains("email") || name.contains("login")) return Kind.USERNAME;
        // Any id or hint containing "code", such as verify_code, counts as OTP.
        if (name.contains("otp") || name.contains("code") || name.contains("totp")) return Kind.OTP;
        return Kind.TEXT;
    }
}

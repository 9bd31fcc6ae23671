package credentials;

import android.content.Context;
import android.service.autofill.Dataset;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.widget.RemoteViews;

import app.zenvirex.R;

/** Dataset helpers of the autofill service and the chooser activities. */
public final class DatasetFill {

    /** A dataset row (R.layout.autofill_item): icon, title and an optional subtitle. */
    public static RemoteViews createPresentation(int iconRes, Context context, String title, String subtitle) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.autofill_item);
        views.setImageViewResource(R.id.icon, iconRes);
        views.setTextViewText(R.id.title, title);
        if (subtitle == null || subtitle.isEmpty()) {
            views.setViewVisibility(R.id.subtitle, 8);
        } else {
            views.setTextViewText(R.id.subtitle, subtitle);
        }
        return views;
    }

    /**
     * Puts the scenario's fields for the given fill kind into the dataset. Without credentials the
     * fields get no value (the dataset then needs authentication); with credentials each field gets
     * its value, and fields whose value is missing are left out.
     */
    public static void fillDataset(Dataset.Builder builder, LoginForm form, FillScenario scenario, CredentialSet credentials) {
        for (Object field : form.fieldsFor(scenario)) {
            AutofillId id = (AutofillId) field;
            if (credentials == null) {
                builder.setValue(id, null);
                continue;
            }
            String text;
            if (id.equals(form.usernameId)) {
                text = credentials.username;
            } else if (id.equals(form.otpId)) {
                text = credentials.otp;
            } else {
                text = credentials.password;
            }
            if (text != null) {
                builder.setValue(id, AutofillValue.forText(text));
            }
        }
    }

    private DatasetFill() {
    }
}

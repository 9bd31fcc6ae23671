/*
 * Turns the parsed result of one autofill request into the FillResponse the system shows. When
 * hasSaveInfo holds, it also attaches a SaveInfo so the system can offer to save what the user
 * enters. The constructor copies the origin, scenario, ignored ids and flags from FillRequestData
 * and derives clientState and hasSaveInfo once. buildResponse adds one dataset per supplied login
 * plus an optional search dataset, then attaches the result of buildSaveInfo, clientState and, on
 * its main path, the ignored ids.
 */
package autofill;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.autofill.Dataset;
import android.service.autofill.FillResponse;
import android.service.autofill.SaveInfo;
import android.view.autofill.AutofillId;
import android.widget.RemoteViews;

import app.zenvirex.R;

import builders.FillBuilders;

import app.autofill.chooser.AutofillIntents;

import collections.SetOps;

import credentials.AppOrigin;
import credentials.DatasetFill;
import credentials.FillRequestData;
import credentials.FillScenario;
import credentials.FormOrigin;
import credentials.GenericPasswordForm;
import credentials.LoginForm;
import credentials.PasswordForm;
import credentials.WebOrigin;

import errors.ParcelParseException;

import headers.ResponseHeaders;

import helpers.CoroutineHelpers;

import parcel.ParcelChecks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/* Builds the fill response and save info for a parsed autofill request. */
public final class AutofillResponseBuilder {

    public final FormOrigin origin;

    public final LoginForm scenario;

    /**
     * AutofillIds the response tells the system to ignore; only the multi-dataset path of
     * buildResponse sets them.
     */
    public final List ids;

    /**
     * Save flags from parsing; null turns saving off, because hasSaveInfo is then false.
     */
    public final Integer flags;

    /**
     * Bundle the system receives through setClientState, recording the field ids and the origin
     * identifier; DatasetFactory passes a client-state Bundle to
     * FormScenarioBuilder.scenarioFromClientState to recover the scenario.
     */
    public final Bundle clientState;

    public final boolean hasSaveInfo;
    public static final DatasetFactory Companion = new DatasetFactory();

    public AutofillResponseBuilder(FillRequestData requestData) {
        this.origin = requestData.origin;
        this.scenario = requestData.scenario;
        this.ids = requestData.ids;
        this.flags = requestData.flags;

        // Fails fast on a null scenario before any getter is called on it.
        ParcelChecks.requireParameter("<this>", this.scenario);
        Bundle forms;
        // The initial capacities 5 and 4 match the number of form keys each branch writes; origin
        // keys are merged in afterwards.
        if (scenario instanceof PasswordForm) {
            forms = new Bundle(5);
            forms.putParcelable("usernameId", (Parcelable) scenario.getUsernameId());
            forms.putBoolean("fillUsername", scenario.getFillUsername());
            forms.putParcelable("otpId", (Parcelable) scenario.getOtpId());
            forms.putParcelableArrayList("currentPasswordIds", new ArrayList<>(((PasswordForm) scenario).currentPasswords));
            forms.putParcelableArrayList("newPasswordIds", new ArrayList<>(((PasswordForm) scenario).newPasswords));
        } else {
            // Only PasswordForm and GenericPasswordForm have a client-state layout; any other
            // LoginForm makes the constructor throw ParcelParseException.
            if (!(scenario instanceof GenericPasswordForm)) {
                throw new ParcelParseException(0);
            }
            forms = new Bundle(4);
            forms.putParcelable("usernameId", (Parcelable) scenario.getUsernameId());
            forms.putBoolean("fillUsername", scenario.getFillUsername());
            forms.putParcelable("otpId", (Parcelable) scenario.getOtpId());
            forms.putParcelableArrayList("genericPasswordIds", new ArrayList<>(((GenericPasswordForm) scenario).genericPasswords));
        }
        // At most one origin key is written: webIdentifier for a WebOrigin, appIdentifier for an
        // AppOrigin, and neither for any other origin type.
        Bundle bundle = new Bundle();
        if (this.origin instanceof WebOrigin) {
            bundle.putString("webIdentifier", this.origin.getIdentifier());
        } else if (this.origin instanceof AppOrigin) {
            bundle.putString("appIdentifier", this.origin.getIdentifier());
        }
        forms.putAll(bundle);

        this.clientState = forms;
        final List list = CoroutineHelpers.listOfNotNull(scenario.getUsernameId());
        // True only when flags is non-null and the list built by adding the username id to the
        // password ids and then removing it again with SetOps.minus is non-empty.
        hasSaveInfo = (flags != null) && !SetOps.minus(SetOps.plus(scenario.getPasswordIds(), list), CoroutineHelpers.listOfNotNull(scenario.getUsernameId())).isEmpty();
    }

    /**
     * Returns null rather than an empty response whenever no dataset is built, for example when
     * there are no logins and the scenario has no Search fields, on any API level.
     */
    public final FillResponse buildResponse(Context context, List logins) {
        ParcelChecks.requireParameter("context", context);
        ParcelChecks.requireParameter("logins", logins);
        // The multi-dataset path runs on API 28 and above, or whenever logins exist; only below 28
        // with an empty list does the single-entry branch run, which sets no header and no ignored
        // ids.
        if ((Build.VERSION.SDK_INT >= 28 || !logins.isEmpty())) {
            final FillResponse.Builder responseBuilder = FillBuilders.createResponseBuilder();
            if (Build.VERSION.SDK_INT >= 28) {
                // header shown above the datasets
                final RemoteViews headerRemoteViews = new RemoteViews(context.getPackageName(), R.layout.autofill_header);
                ResponseHeaders.setHeader(responseBuilder, headerRemoteViews);
            }
            boolean added = false;
            // A login becomes a dataset only if the scenario has Match fields; otherwise the loop
            // adds nothing, and only the search dataset can make the response non-empty.
            for (AutofillLogin autofillLogin : (List<AutofillLogin>) logins) {
                Dataset existingLogin;
                if (scenario.fieldsFor(FillScenario.Match).isEmpty()) {
                    existingLogin = null;
                } else {
                    ParcelChecks.requireParameter("login", autofillLogin);
                    ParcelChecks.requireParameter("formOrigin", origin);
                    final RemoteViews existingLoginRemoteViews = DatasetFill.createPresentation(R.drawable.ic_person_black_24dp, context, autofillLogin.title, autofillLogin.subtitle);
                    final Dataset.Builder existingLoginBuilder = new Dataset.Builder(existingLoginRemoteViews);
                    DatasetFill.fillDataset(existingLoginBuilder, scenario, FillScenario.Match, autofillLogin.credentials);
                    // A login with a PendingIntent is locked: its IntentSender is set as the
                    // dataset's authentication, so the system launches it before filling.
                    PendingIntent pendingIntent = autofillLogin.pendingIntent;
                    if (pendingIntent != null) {
                        existingLoginBuilder.setAuthentication(pendingIntent.getIntentSender());
                    }
                    existingLogin = existingLoginBuilder.build();
                }
                if (existingLogin != null) {
                    added = true;
                    responseBuilder.addDataset(existingLogin);
                }
            }
            Dataset respDataset;
            // The search dataset fills the Search fields with no credentials and is authenticated
            // by an IntentSender that AutofillIntents builds for this origin, so choosing it
            // launches that intent instead of filling directly.
            if (scenario.fieldsFor(FillScenario.Search).isEmpty()) {
                respDataset = null;
            } else {
                final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.autofill_item_search);
                if (Build.VERSION.SDK_INT >= 28) {
                    // the icon is hidden on API 28 and above
                    remoteViews.setViewVisibility(R.id.icon, 8);
                }
                IntentSender createIntentSender = AutofillIntents.createIntentSender(context, origin);
                final Dataset.Builder respBuilder = FillBuilders.createPresentedDatasetBuilder(remoteViews);
                DatasetFill.fillDataset(respBuilder, scenario, FillScenario.Search, null);
                FillBuilders.setDatasetAuthentication(respBuilder, createIntentSender);
                respDataset = respBuilder.build();
                ParcelChecks.requireValue("run(...)", respDataset);
            }
            Dataset searchDataset = respDataset;
            if (searchDataset != null) {
                added = true;
                responseBuilder.addDataset(searchDataset);
            }
            // The header alone never yields a response; with no dataset added, control falls
            // through to return null.
            if (added) {
                SaveInfo saveInfo = buildSaveInfo();
                if (saveInfo != null) {
                    responseBuilder.setSaveInfo(saveInfo);
                }
                responseBuilder.setClientState(clientState);
                AutofillId[] autofillIdArr = (AutofillId[]) ids.toArray(new AutofillId[0]);
                responseBuilder.setIgnoredIds(Arrays.copyOf(autofillIdArr, autofillIdArr.length));
                return responseBuilder.build();
            }
        } else {
            // Below API 28 with no logins, a single search entry using the autofill_item_single
            // layout is offered, built like the search dataset above.
            final Dataset respDataset2;
            if (scenario.fieldsFor(FillScenario.Search).isEmpty()) {
                respDataset2 = null;
            } else {
                final RemoteViews singleRemoteViews = new RemoteViews(context.getPackageName(), R.layout.autofill_item_single);
                IntentSender createIntentSender2 = AutofillIntents.createIntentSender(context, origin);
                final Dataset.Builder singleBuilder = FillBuilders.createPresentedDatasetBuilder(singleRemoteViews);
                DatasetFill.fillDataset(singleBuilder, scenario, FillScenario.Search, null);
                FillBuilders.setDatasetAuthentication(singleBuilder, createIntentSender2);
                respDataset2 = singleBuilder.build();
                ParcelChecks.requireValue("run(...)", respDataset2);
            }
            // This response carries save info and client state but, unlike the path above, no
            // ignored ids.
            if (respDataset2 != null) {
                final FillResponse.Builder singleResponseBuilder = FillBuilders.createResponseBuilder();
                singleResponseBuilder.addDataset(respDataset2);
                SaveInfo saveInfo2 = buildSaveInfo();
                if (saveInfo2 != null) {
                    singleResponseBuilder.setSaveInfo(saveInfo2);
                }
                singleResponseBuilder.setClientState(clientState);
                return singleResponseBuilder.build();
            }
        }
        return null;
    }

    /**
     * Returns null when hasSaveInfo is false or no id is available; both buildResponse paths
     * attach the result only when it is non-null.
     */
    public final SaveInfo buildSaveInfo() {
        if (!hasSaveInfo) {
            return null;
        }
        if (!(flags != null)) {
            // Cannot fire while the fields keep the values the constructor gave them, since
            // hasSaveInfo is true only when flags is non-null.
            throw new IllegalStateException("Check failed.".toString());
        }

        final List list = CoroutineHelpers.listOfNotNull(scenario.getUsernameId());
        // The required ids are the password ids plus the username id when one exists.
        AutofillId[] arrayPairs = (AutofillId[]) SetOps.plus(scenario.getPasswordIds(), list).toArray(new AutofillId[0]);
        // SaveInfo.Builder rejects an empty required-id array, so no SaveInfo is returned in that
        // case.
        if ((arrayPairs.length == 0)) {
            return null;
        }
        // 9 is SAVE_DATA_TYPE_PASSWORD (1) combined with SAVE_DATA_TYPE_USERNAME (8), chosen when
        // a username field exists; otherwise the type is password only.
        final int saveType = scenario.getUsernameId() != null ? 9 : 1;
        SaveInfo.Builder saveInfoBuilder = new SaveInfo.Builder(saveType, arrayPairs);
        saveInfoBuilder.setFlags(flags);
        return saveInfoBuilder.build();
    }
}

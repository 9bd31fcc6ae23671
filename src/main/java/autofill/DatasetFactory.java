package autofill;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.service.autofill.Dataset;
import android.widget.RemoteViews;

import app.zenvirex.R;

import builders.FillBuilders;

import credentials.CredentialSet;
import credentials.DatasetFill;
import credentials.FillScenario;
import credentials.FormScenarioBuilder;
import credentials.LoginForm;

import parcel.ParcelChecks;

import timber.log.Timber;

/* Builds a dataset for the form scenario restored from the autofill client state. */
public final class DatasetFactory {

    /**
     * The presentation shows "PLACEHOLDER" text. If the scenario cannot be restored from
     * clientState, no field is filled, and Dataset.Builder.build() throws IllegalStateException.
     */
    public static Dataset buildDataset(Application application, CredentialSet credentialSet, Bundle clientState, FillScenario scenario) {
        ParcelChecks.requireParameter("clientState", clientState);
        final RemoteViews remoteViews = DatasetFill.createPresentation(R.mipmap.ic_launcher, application, "PLACEHOLDER", "PLACEHOLDER");
        final LoginForm formScenario = FormScenarioBuilder.scenarioFromClientState(clientState);
        // On API 28 and above the builder gets no presentation. Below 28 the placeholder views are
        // attached.
        final Dataset.Builder datasetBuilder = Build.VERSION.SDK_INT >= 28
                ? FillBuilders.createDatasetBuilder()
                : FillBuilders.createPresentedDatasetBuilder(remoteViews);

        if (formScenario != null) {
            DatasetFill.fillDataset(datasetBuilder, formScenario, scenario, credentialSet);
        } else {
            if (Timber.treeCount() > 0) {
                Timber.Forest.e((Throwable) null, "Failed to recover scenario from client state");
            }
        }

        final Dataset build = datasetBuilder.build();
        // The built dataset is checked non-null before it is returned.
        ParcelChecks.requireValue("run(...)", build);
        return build;
    }
}

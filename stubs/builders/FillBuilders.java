// Stands for R8 API outlines of android.service.autofill: new FillResponse.Builder(), new Dataset.Builder(...), Dataset.Builder.setAuthentication.
package builders;

import android.content.IntentSender;
import android.service.autofill.Dataset;
import android.service.autofill.FillResponse;
import android.widget.RemoteViews;

public final class FillBuilders {
    public static FillResponse.Builder createResponseBuilder() {
        return new FillResponse.Builder();
    }

    public static Dataset.Builder createDatasetBuilder() {
        return new Dataset.Builder();
    }

    public static Dataset.Builder createPresentedDatasetBuilder(RemoteViews presentation) {
        return new Dataset.Builder(presentation);
    }

    public static void setDatasetAuthentication(Dataset.Builder builder, IntentSender authentication) {
        builder.setAuthentication(authentication);
    }

    private FillBuilders() {
    }
}

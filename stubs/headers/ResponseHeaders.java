// Stands for an R8 API outline of android.service.autofill.FillResponse.Builder.setHeader (API 28).
package headers;

import android.service.autofill.FillResponse;
import android.widget.RemoteViews;

public final class ResponseHeaders {
    public static void setHeader(FillResponse.Builder builder, RemoteViews header) {
        builder.setHeader(header);
    }

    private ResponseHeaders() {
    }
}

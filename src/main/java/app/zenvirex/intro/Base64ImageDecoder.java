/*
 * Coroutine block that turns a data URI into a Bitmap. invoke builds a fresh copy through create,
 * which carries the captured URI over with the new continuation, then runs its invokeSuspend. That
 * body never suspends: it locates the base64 marker, decodes the payload and returns the bitmap.
 * It returns null, with a Timber log, when the marker is absent or any step throws.
 */
package app.zenvirex.intro;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import kotlin.Unit;
import checks.ParcelChecks;
import continuations.ContinuationRef;
import coroutines.TaskScope;
import kotlin.jvm.functions.Function2;
import helpers.ResultChecks;
import strings.StringHelpers;
import suspendlambdas.SuspendBlock;
import suspension.SuspendState;
import timber.log.Timber;

public final class Base64ImageDecoder extends SuspendBlock implements Function2 {
    public final String $imageUri;

    public Base64ImageDecoder(String str, ContinuationRef continuation) {
        super(2, continuation);
        this.$imageUri = str;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new Base64ImageDecoder(this.$imageUri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((Base64ImageDecoder) create((TaskScope) obj, (ContinuationRef) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        String uri = this.$imageUri;
        ParcelChecks.checkParameter("imageUri", uri);
        try {
            int markerIndex = StringHelpers.indexOf(uri, "base64,", 0, false, 6);
            Bitmap bitmap = null;
            // A URI without the marker does not throw: it only logs and leaves bitmap null.
            if (markerIndex == -1) {
                Timber.Forest forest = Timber.Forest;
                forest.getClass();
                // The log is written only when at least one Timber tree is planted.
                if (Timber.treeCount() > 0) {
                    forest.e((Throwable) null, "invalid image data URI, no base64 data found");
                }
            } else {
                // Skip past the "base64," marker to the encoded payload.
                String encoded = uri.substring(markerIndex + 7);
                ParcelChecks.checkExpressionValue("substring(...)", encoded);
                // Example: for "data:image/png;base64,…" the marker is found at index 15 and the
                // payload starts at 22. Flags 0 means the platform's default decoding, which
                // throws IllegalArgumentException on malformed input; the catch below turns that
                // into null.
                byte[] decoded = Base64.decode(encoded, 0);
                // decodeByteArray returns null for bytes that are not a recognized image, so a
                // Base64 payload that decodes cleanly can still yield null.
                bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
            }
            return bitmap;
        } catch (Exception e) {
            Timber.Forest forest2 = Timber.Forest;
            forest2.getClass();
            if (Timber.treeCount() > 0) {
                forest2.e(e, "failed decoding image uri");
            }
            return null;
        }
    }
}

/*
 * Clears the pending flag of the PendingRequest in holder when a font result matches that request.
 * On failure the match uses the typeface given at construction; on success it uses the typeface
 * retrieved. Once cancelled is true, both methods do nothing. holder.value must be a
 * PendingRequest, or the cast throws.
 */
package font;

import android.graphics.Typeface;

import app.fonts.FontResultCallback;

import app.holder.Holder;

import app.pending.PendingRequest;

public final class FontCallback extends FontResultCallback {
    public final Holder holder;
    public boolean cancelled;
    public final Typeface typeface;

    public FontCallback(Holder holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override // app.fonts.FontResultCallback
    public final void onFailed(int i) {
        if (!this.cancelled) {
            PendingRequest pendingRequest = (PendingRequest) this.holder.value;
            if (pendingRequest.matches(this.typeface)) {
                pendingRequest.setPending(false);
            }
        }
    }

    @Override // app.fonts.FontResultCallback
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (!this.cancelled) {
            PendingRequest pendingRequest = (PendingRequest) this.holder.value;
            if (pendingRequest.matches(typeface)) {
                pendingRequest.setPending(false);
            }
        }
    }
}

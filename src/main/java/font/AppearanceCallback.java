/*
 * Passes a font result on to another FontResultCallback, but on success first applies the font to
 * one TextPaint. TextAppearance.applyFontAndCallback wraps the caller's callback in one of these.
 * Failures are forwarded unchanged. On success, applyFont writes the typeface onto paint before
 * the wrapped callback receives the typeface and its flag.
 */
package font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.fonts.FontResultCallback;

public final class AppearanceCallback extends FontResultCallback {
    public final FontResultCallback callback;
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;

    public AppearanceCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, FontResultCallback fontResultCallback) {
        this.appearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = fontResultCallback;
    }

    @Override // app.fonts.FontResultCallback
    public final void onFailed(int i) {
        this.callback.onFailed(i);
    }

    @Override // app.fonts.FontResultCallback
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        TextPaint textPaint = this.paint;
        this.appearance.applyFont(this.context, textPaint, typeface);
        this.callback.onFontRetrieved(typeface, z);
    }
}

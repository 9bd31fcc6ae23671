/*
 * Reads a text appearance style into fields, resolves its typeface and writes size, color, shadow,
 * style and letter spacing onto a TextPaint. The typeface comes from a font resource if one loads,
 * otherwise from a family name, otherwise from a built-in family chosen by fontFamily. typeface
 * and fontLoaded are shared state: once fontLoaded is set, loadFont returns the stored typeface
 * without loading again. When isCachedFont reports no result, the apply methods set a fallback
 * face at once and fetch the real font through AppearanceCallback.
 */
package font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import app.fonts.FontResultCallback;

import app.tasks2.FontLoader;

import app.callbacks.FontLoadCallback;

import app.styles.StyleAttrs;

import app.parcel.ParcelReader;

public final class TextAppearance {
    public final int fontFamily;
    public final int fontResId;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int textStyle;
    public Typeface typeface;
    public float textSize;
    public ColorStateList textColor;
    public final float letterSpacing;
    public final boolean hasLetterSpacing;
    public final String fontFamilyName;
    public boolean fontLoaded = false;

    /**
     * Attributes are read in two passes, TEXT_APPEARANCE and then TEXT_APPEARANCE_FONT, and each
     * TypedArray is recycled before the next is obtained. Missing values default to size 0, style
     * 0 and fontFamily 1, which applyFallbackTypeface maps to sans serif.
     */
    public TextAppearance(Context context, int i) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, StyleAttrs.TEXT_APPEARANCE);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = ParcelReader.getColorStateList(context, obtainStyledAttributes, 3);
        ParcelReader.getColorStateList(context, obtainStyledAttributes, 4);
        ParcelReader.getColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        this.fontFamily = obtainStyledAttributes.getInt(1, 1);
        // prefer index 12 for the font, fall back to index 10
        int fontIndex = 12;
        if (!obtainStyledAttributes.hasValue(12)) {
            fontIndex = 10;
        }
        // The resource id and the name come from the same index. An id of 0 later means there is
        // no font resource to load.
        this.fontResId = obtainStyledAttributes.getResourceId(fontIndex, 0);
        this.fontFamilyName = obtainStyledAttributes.getString(fontIndex);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = ParcelReader.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, StyleAttrs.TEXT_APPEARANCE_FONT);
        // Kept so that applyFont leaves the paint's letter spacing alone when the style sets none.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    /**
     * Fills typeface only while it is null: first by family name with textStyle, then by
     * fontFamily, where 1 is sans serif, 2 serif, 3 monospace and anything else the default face.
     * Example: with no name, fontFamily 2 and textStyle 2, the result is an italic serif face.
     */
    public final void applyFallbackTypeface() {
        int i = this.textStyle;
        Typeface typeface = this.typeface;
        if (typeface == null) {
            String str = this.fontFamilyName;
            if (str != null) {
                this.typeface = Typeface.create(str, i);
            }
        }
        if (this.typeface == null) {
            int i2 = this.fontFamily;
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        this.typeface = Typeface.DEFAULT;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            this.typeface = Typeface.create(this.typeface, i);
        }
    }

    /**
     * Loads the font resource synchronously. Missing or unsupported resources are ignored and
     * other exceptions are logged. In every case the fallback fills any gap and fontLoaded is set,
     * so later calls just return typeface.
     */
    public final Typeface loadFont(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                int i = this.fontResId;
                ThreadLocal<TypedValue> threadLocal = FontLoader.LOCAL_CACHE;
                Typeface load = !context.isRestricted() ? FontLoader.load(context, i, new TypedValue(), 0, null, false, false) : null;
                this.typeface = load;
                if (load != null) {
                    this.typeface = Typeface.create(load, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }
        applyFallbackTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    /**
     * Fetching starts by settling a typeface, either the loaded font or the fallback, so there is
     * something to report before any asynchronous result arrives.
     */
    public final void fetchFont(Context context, FontResultCallback fontResultCallback) {
        if (isCachedFont(context)) {
            loadFont(context);
        } else {
            applyFallbackTypeface();
        }
        int i = this.fontResId;
        // With no font resource there is nothing to fetch, so the fallback is final and is
        // reported right away with true.
        if (i == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            fontResultCallback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            FontLoadCallback fontLoadCallback = new FontLoadCallback(this, fontResultCallback);
            ThreadLocal<TypedValue> threadLocal = FontLoader.LOCAL_CACHE;
            if (context.isRestricted()) {
                // A restricted context skips loading and reports failure code -4 through the
                // wrapper.
                fontLoadCallback.fail(-4);
            } else {
                FontLoader.load(context, i, new TypedValue(), 0, fontLoadCallback, false, false);
            }
        } catch (Resources.NotFoundException unused) {
            // Both failure paths set fontLoaded, so a later fetchFont reports the fallback at once
            // instead of retrying. Code 1 means a missing resource and -3 any other error.
            this.fontLoaded = true;
            fontResultCallback.onFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontLoaded = true;
            fontResultCallback.onFailed(-3);
        }
    }

    /**
     * Calls FontLoader with the same arguments as loadFont except the final flag, which is true,
     * and reports whether a typeface came back. A resource id of 0 or a restricted context gives
     * false without calling it.
     */
    public final boolean isCachedFont(Context context) {
        Typeface load;
        int i = this.fontResId;
        if (i != 0) {
            ThreadLocal<TypedValue> threadLocal = FontLoader.LOCAL_CACHE;
            load = !context.isRestricted() ? FontLoader.load(context, i, new TypedValue(), 0, null, false, true) : null;
        } else {
            load = null;
        }
        return load != null;
    }

    public final void applyTextAppearance(Context context, TextPaint textPaint, FontResultCallback fontResultCallback) {
        applyFontAndCallback(context, textPaint, fontResultCallback);
        ColorStateList colorStateList = this.textColor;
        // Picks the color for the paint's current drawable state, falling back to the list
        // default. With no list, the color is opaque black (0xFF000000).
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        // With no shadow color list, the shadow color is 0, fully transparent, but the radius and
        // offsets still come from the style.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    /**
     * On the cached path the font is applied synchronously and fontResultCallback is never called.
     * Otherwise the fallback is applied at once, and AppearanceCallback later applies the fetched
     * font to the same paint before notifying the caller.
     */
    public final void applyFontAndCallback(Context context, TextPaint textPaint, FontResultCallback fontResultCallback) {
        if (isCachedFont(context)) {
            applyFont(context, textPaint, loadFont(context));
            return;
        }
        applyFallbackTypeface();
        applyFont(context, textPaint, this.typeface);
        fetchFont(context, new AppearanceCallback(this, context, textPaint, fontResultCallback));
    }

    public final void applyFont(Context context, TextPaint textPaint, Typeface typeface) {
        Typeface applyConfiguration = FontResultCallback.applyConfiguration(context.getResources().getConfiguration(), typeface);
        if (applyConfiguration == null) {
            applyConfiguration = typeface;
        }
        textPaint.setTypeface(applyConfiguration);
        int style = applyConfiguration.getStyle();
        // Only style bits the face lacks are synthesized. Example: textStyle 3 (bold italic) with
        // a face of style 1 (bold) leaves 2, so there is no fake bold but a -0.25 skew for italic.
        int i = this.textStyle & (~style);
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (!this.hasLetterSpacing) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing);
    }
}

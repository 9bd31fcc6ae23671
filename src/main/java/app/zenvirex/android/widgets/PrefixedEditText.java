/*
 * An editable text field that draws a fixed prefix in front of the typed text. The prefix comes
 * from styled attribute 0 and its color from attribute 1, which defaults to the current text
 * color. The prefix width in pixels is added to the left compound padding so the text starts after
 * it, and onDraw paints the prefix in that reserved space. setPrefix and onMeasure both recompute
 * the width from the view's paint.
 */
package app.zenvirex.android.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import checks.ParcelChecks;

import app.zenvirex.core.ResourceIds;

public final class PrefixedEditText extends AppCompatEditText {

    public CharSequence prefix;
    public final int prefixColor;
    /**
     * Rounded up from the measured width, so a desired width of 42.3 becomes 43 and the prefix is
     * never clipped.
     */
    public int prefixWidth;

    public PrefixedEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        ParcelChecks.requireParameter("context", context);
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, ResourceIds.ATTRIBUTE_IDS, 0, 0);
        ParcelChecks.requireValue("obtainStyledAttributes(...)", a);
        // Runs before prefixColor is set, which works because setPrefix uses only the prefix and
        // the paint.
        setPrefix(a.getString(0));
        prefixColor = a.getColor(1, getCurrentTextColor());
        // The TypedArray must not be read after it is recycled.
        a.recycle();
    }

    public final CharSequence getPrefix(
    ) {
        return prefix;
    }

    public final void setPrefix(
            final CharSequence prefix
    ) {
        this.prefix = prefix;
        CharSequence ct = prefix;
        // A null prefix is measured as empty text, giving a width of 0 and no extra padding.
        var str = ct == null ? "" : ct;
        this.prefixWidth = (int) Math.ceil(Layout.getDesiredWidth(str, getPaint()));
        // Changing the width alters the padding, so the view has to be both redrawn and laid out
        // again.
        this.invalidate();
        this.requestLayout();
    }

    @Override
    public int getCompoundPaddingLeft(
    ) {
        // Keeps typed text and the cursor to the right of the prefix.
        return super.getCompoundPaddingLeft() + prefixWidth;
    }

    @Override
    public final void onDraw(
            final Canvas canvas
    ) {
        ParcelChecks.requireParameter("canvas", canvas);
        // The prefix is drawn after the normal content, on the view's own text paint with its
        // color set to prefixColor.
        super.onDraw(canvas);
        Paint paint = this.getPaint();
        paint.setColor(prefixColor);
        var ct = prefix;
        if (ct != null) {
            canvas.drawText(
                    ct,
                    /* start= */ 0,
                    /* end= */ ct.length(),
                    super.getCompoundPaddingLeft(),
                    getBaseline(),
                    paint
            );
        }
    }

    @Override
    public final void onMeasure(
            final int widthMeasureSpec,
            final int heightMeasureSpec
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence ct = prefix;
        var str = ct == null ? "" : ct;
        // Measures the width again with the paint as it stands at measure time, so the reserved
        // padding matches the current text size.
        this.prefixWidth = (int) Math.ceil(Layout.getDesiredWidth(str, getPaint()));
    }
}

/*
 * Inserts clip content into a TextView's editable text as a content receiver. Payloads from source
 * 2 are handed back unchanged. Otherwise each clip item is turned into text, plain or styled
 * depending on a flag bit, and written at the selection: the first item replaces the selection and
 * later ones follow on new lines. The method then returns null.
 */
package app.zenvirex.compat;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import content.ContentInfo;
import content.ContentInfoImpl;
import content.ContentReceiver;

public final class ReceiveContentListener implements ContentReceiver {

    @Override
    public final ContentInfo onReceiveContent(View view, ContentInfo payload) {
        // The payload is logged only when the tag is loggable at level 3, which is Log.DEBUG.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        // A payload from source 2 goes back to the caller as is, so none of its items are inserted
        // here.
        if (payload.impl.getSource() == 2) {
            return payload;
        }
        ContentInfoImpl impl = payload.impl;
        ClipData clip = impl.getClip();
        int flags = impl.getFlags();
        // The view is cast without a check, so it must be a TextView whose getText() is an
        // Editable; anything else throws ClassCastException.
        TextView tv = (TextView) view;
        Editable editable = (Editable) tv.getText();
        Context context = tv.getContext();
        // Stays false until an item with non-null text is written, so items that coerce to null
        // neither replace the selection nor get a leading newline.
        boolean didFirst = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence itemText;
            // With bit 1 of the flags set the item is coerced to text; otherwise it goes to
            // coerceToStyledText so its spans are kept.
            if ((flags & 1) != 0) {
                itemText = item.coerceToText(context);
                // plain-text mode drops any styling spans
                if (itemText instanceof Spanned) {
                    itemText = itemText.toString();
                }
            } else {
                itemText = item.coerceToStyledText(context);
            }
            if (itemText != null) {
                if (!didFirst) {
                    // the first item replaces the current selection
                    int start = Selection.getSelectionStart(editable);
                    int end = Selection.getSelectionEnd(editable);
                    // Orders the ends and clamps them to zero, since a selection may be reversed
                    // or -1 when there is none; start 7, end 3 gives min 3, max 7.
                    int min = Math.max(0, Math.min(start, end));
                    int max = Math.max(0, Math.max(start, end));
                    // Collapsing the selection to one cursor at max before replacing makes
                    // getSelectionEnd the single anchor that later items read.
                    Selection.setSelection(editable, max);
                    editable.replace(min, max, itemText);
                    didFirst = true;
                } else {
                    // further items are appended on new lines
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    // The selection end is read again here, after the newline went in, rather than
                    // reusing the earlier position.
                    editable.insert(Selection.getSelectionEnd(editable), itemText);
                }
            }
        }
        // Null is returned even when every item coerced to null and nothing was inserted.
        return null;
    }
}

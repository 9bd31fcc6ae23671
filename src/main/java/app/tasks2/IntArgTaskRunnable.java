/*
 * Runs one of two deferred actions that carry an int. Kind 0 reports a font retrieval failure to
 * the ParcelReader with the int as its reason; any other kind passes the int to z() on the side
 * sheet's view.
 */
package app.tasks2;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import work.ParcelReader;

public final class IntArgTaskRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final int second;

    public IntArgTaskRunnable(int second, int kind, Object first) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ParcelReader) first).onFontRetrievalFailed(second);
                return;
            default:
                {
                    SideSheetBehavior behavior = (SideSheetBehavior) first;
                    // The view may be gone by the time this runs, so a null result skips the
                    // update.
                    View child = (View) behavior.p.get();
                    if (child != null) {
                        behavior.z(child, second, false);
                    }
                    return;
                }
        }
    }
}

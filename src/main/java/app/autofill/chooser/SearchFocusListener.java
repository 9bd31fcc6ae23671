/*
 * Swaps the search icon as the chooser's search field gains and loses focus. On focus the icon
 * becomes a clickable back arrow; on losing focus with a blank query it returns to the unclickable
 * app icon.
 */
package app.autofill.chooser;

import android.view.View;
import android.widget.ImageView;

import app.zenvirex.R;
import app.zenvirex.android.activities.autofillchoose.AutofillChooseActivity;

import checks.ParcelChecks;

import text.StringChecks;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final ImageView icon;
    public final AutofillChooseActivity activity;

    public SearchFocusListener(ImageView icon, AutofillChooseActivity activity) {
        this.icon = icon;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AutofillIntents companion = AutofillChooseActivity.Companion;
        AutofillChooseActivity activity = this.activity;
        ParcelChecks.checkParameter("this$0", activity);
        ImageView icon = this.icon;
        // When focus leaves but text remains, neither branch changes the icon, so it stays the
        // clickable back arrow set on focus.
        if (hasFocus) {
            icon.setClickable(true);
            icon.setImageResource(R.drawable.ic_back);
        } else {
            CharSequence query = activity.getBinding().searchChooser.getQuery();
            ParcelChecks.checkExpression("getQuery(...)", query);
            // Only restore the app icon when the search field is left empty.
            if (StringChecks.isBlank(query)) {
                icon.setClickable(false);
                icon.setImageResource(R.drawable.ic_zenvirex_icon_60dp);
            }
        }
    }
}

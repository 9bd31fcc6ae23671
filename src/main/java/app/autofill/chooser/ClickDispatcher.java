/*
 * Handles four kinds of click through one View.OnClickListener class: the autofill chooser's
 * search icon, forwarding a LoginModel or a SessionModel to a callback, and a snackbar's action
 * button. Each instance stores its role, a target and an argument at construction, and onClick
 * casts them according to the role. A target or argument of the wrong type for the kind therefore
 * fails with ClassCastException on the first click.
 */
package app.autofill.chooser;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import app.zenvirex.android.LoginModel;
import app.zenvirex.android.activities.autofillchoose.AutofillChooseActivity;

import checks.ParcelChecks;

import app.zenvirex.core.SessionModel;

import kotlin.jvm.functions.Function1;

import helpers.CoroutineHelpers;

import app.zenvirex.ui.LoginHeaderViewHolder;
import app.zenvirex.ui.SessionViewHolder;

import com.google.android.material.snackbar.Snackbar;

/**
 * One click listener for several roles. The kind decides how target and argument are cast: 0 is an
 * activity and icon, 1 a listener and LoginModel, 2 a listener and SessionModel, and any other a
 * Snackbar and click listener.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickDispatcher(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Clears the search field and resets its icon.
                    AutofillChooseActivity activity = (AutofillChooseActivity) target;
                    ImageView icon = (ImageView) argument;
                    AutofillIntents companion = AutofillChooseActivity.Companion;
                    ParcelChecks.checkParameter("this$0", activity);
                    CoroutineHelpers.hideKeyboard(activity);
                    icon.setImageResource(app.zenvirex.R.drawable.ic_zenvirex_icon_60dp);
                    SearchView searchView = activity.getBinding().searchChooser;
                    // Both the inner text field and the SearchView query are cleared. The
                    // selection is then set to the text length, which is 0 after clearing, so the
                    // cursor sits at the start.
                    SearchView.SearchAutoComplete textView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
                    textView.setText("");
                    textView.setSelection(textView.length());
                    // Passing false clears the query without submitting it, so no submit callback
                    // fires.
                    searchView.setQuery("", false);
                    // The icon stays unclickable until the search field regains focus, where
                    // SearchFocusListener makes it clickable again.
                    icon.setClickable(false);
                    View currentFocus = activity.getCurrentFocus();
                    // getCurrentFocus returns null when nothing holds focus, hence the check
                    // before clearing.
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                    return;
                }
            case 1:
                {
                    Function1 listener = (Function1) target;
                    LoginModel model = (LoginModel) argument;
                    int viewType = LoginHeaderViewHolder.defaultVisibility;
                    ParcelChecks.checkParameter("$onClickListener", listener);
                    ParcelChecks.checkParameter("$model", model);
                    // The model is forwarded unchanged; what the click does is decided entirely by
                    // the supplied listener.
                    listener.invoke(model);
                    return;
                }
            case 2:
                {
                    Function1 listener = (Function1) target;
                    SessionModel session = (SessionModel) argument;
                    int viewType = SessionViewHolder.viewType;
                    ParcelChecks.checkParameter("$onClickListener", listener);
                    ParcelChecks.checkParameter("$model", session);
                    // Same forwarding as kind 1, here for a SessionModel.
                    listener.invoke(session);
                    return;
                }
            default:
                {
                    Snackbar bar = (Snackbar) target;
                    View.OnClickListener listener = (View.OnClickListener) argument;
                    bar.getClass();
                    // The bar's own action runs first; only then is the bar dismissed.
                    listener.onClick(view);
                    bar.dismiss();
                    return;
                }
        }
    }
}

/*
 * Builds a session rename dialog with a title, a custom view holding a text field, an OK button
 * handled by DialogFragmentClickListener and a cancel button. The text field gets a
 * RenameTextWatcher that checks candidate names against sessionNames. The store's sessions live
 * data is observed with a DispatchLambda that holds the same field.
 */
package app.zenvirex.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Set;

import app.zenvirex.R;
import app.zenvirex.core.ForwardingObserver;
import dialogs.DialogFragmentClickListener;
import dialogs.DialogButtonListener;
import fragment.FragmentOwnerLambda;
import delegates.DelegateInitializer;
import app.zenvirex.intro.OwnerExtrasLambda;
import app.ui.DispatchLambda;
import parcel.ParcelChecks;

public final class RenameSessionDialogFragment extends w4.q_2 {
    public static final RenameSessionDialogCompanion Companion = new RenameSessionDialogCompanion();
    /**
     * Read by RenameTextWatcher on each text change; while it is null, no name counts as already
     * taken.
     */
    public Set sessionNames;
    public final androidx.lifecycle.ViewModelLazy viewModel = oc.i_2.g0(this, oc.v_2.a(AppStateViewModel.class), new FragmentOwnerLambda(16, this), new OwnerExtrasLambda(this, 5), new FragmentOwnerLambda(17, this));
    public final dc.m_2 sessionsLazy;

    public RenameSessionDialogFragment() {
        DelegateInitializer initializer = new DelegateInitializer(this, 11);
        this.sessionsLazy = new dc.m_2(initializer);
    }

    @Override
    public final Dialog Z(Bundle bundle) {
        LayoutInflater inflater = this.A0;
        // The inflater comes from A0 when that is set and from Q(null) otherwise; the view is
        // inflated without a parent and set later as the dialog's custom view.
        View dialogView = (inflater == null ? Q(null) : inflater).inflate(R.layout.dialog_session_rename, null, false);
        g.i_2 builder = new g.i_2(U());
        builder.k(p(R.string.dialog_session_rename_title));
        ((g.e_2) builder.R).q = dialogView;
        String okText = p(R.string.dialog_session_rename_ok);
        DialogFragmentClickListener okListener = new DialogFragmentClickListener(this, 3);
        g.e_2 params = (g.e_2) builder.R;
        params.g = okText;
        params.h = okListener;
        builder.i(android.R.string.cancel, new DialogButtonListener(3));
        // The dialog is built before the watcher is attached, because the watcher needs it to
        // reach the OK button.
        g.j_2 dialog = builder.a();
        View editView = dialogView.findViewById(R.id.editRenameName);
        ParcelChecks.checkNotNull(editView);
        AppCompatEditText appCompatEditText = (AppCompatEditText) editView;
        appCompatEditText.addTextChangedListener(new RenameTextWatcher(appCompatEditText, this, dialog));
        ((AppStateViewModel) this.viewModel.getValue()).getStore().sessions.e(this, new ForwardingObserver(13, new DispatchLambda(this, 25, appCompatEditText)));
        return dialog;
    }
}

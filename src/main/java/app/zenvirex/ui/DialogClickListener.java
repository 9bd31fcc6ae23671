/*
 * Handles the buttons of the session info dialog, with type choosing the action. Type 0 starts
 * LoadRemoteCoroutine for the dialog's session and then calls Y on the fragment. Type 1 opens a
 * RenameSessionDialogFragment for the session, and any other value starts
 * ConditionalLoginCoroutine. The coroutines run in the shared AppStateViewModel's viewModelScope
 * on its dispatcher, so they are bound to that view model rather than to the dialog. Every branch
 * that acts reads the session id from the fragment's sessionId value.
 */
package app.zenvirex.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import app.zenvirex.android.activities.main.MainActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.zenvirex.core.SessionModel;

import coroutines.CoroutineHelpers;

import kotlinx.coroutines.CoroutineScope;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final SessionInfoDialogFragment fragment;

    public DialogClickListener(SessionInfoDialogFragment sessionInfoDialogFragment, int i) {
        this.type = i;
        this.fragment = sessionInfoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AppStateViewModel pairScanFragment = (AppStateViewModel) this.fragment.sharedViewModel$delegate.getValue();
                String str = (String) this.fragment.sessionId.getValue();
                CoroutineScope scope = ViewModelKt.getViewModelScope(pairScanFragment);
                LoadRemoteCoroutine coroutine = new LoadRemoteCoroutine(pairScanFragment, str, null);
                CoroutineHelpers.launch(scope, pairScanFragment.dispatcher, 0, coroutine, 2);
                Dialog dialog = this.fragment.getDialog();
                if (dialog instanceof BottomSheetDialog) {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                    if (bottomSheetDialog.getBehavior() == null) {
                        bottomSheetDialog.getBehavior();
                    }
                    boolean hideable = bottomSheetDialog.getBehavior().isHideable();
                }
                this.fragment.Y(false, false);
                return;
            }
            case 1: {
                // Replaces any dialog currently shown with the rename dialog
                FragmentActivity activity = null;
                FragmentActivity fragmentActivity = this.fragment.getActivity();
                // getActivity returns null when the fragment is detached; in that case, or with
                // any other activity type, the click does nothing.
                if (fragmentActivity instanceof MainActivity) {
                    activity = (MainActivity) fragmentActivity;
                }
                if (activity != null) {
                    String str2 = (String) this.fragment.sessionId.getValue();
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Removing the tagged fragment in the same transaction as the add leaves a
                    // single fragment under the "dialog" tag.
                    Fragment previous = activity.getSupportFragmentManager().findFragmentByTag("dialog");
                    if (previous != null) {
                        transaction.remove(previous);
                    }
                    Fragment renameSessionDialogFragment = new RenameSessionDialogFragment();
                    Bundle bundle = new Bundle();
                    // The rename dialog receives the session id only through its arguments bundle,
                    // under the key sessionId.
                    bundle.putString("sessionId", str2);
                    renameSessionDialogFragment.setArguments(bundle);
                    // Container id 0 adds the fragment without placing it in a view container,
                    // which is how a dialog fragment is added.
                    transaction.add(0, renameSessionDialogFragment, "dialog");
                    // commit runs asynchronously and throws IllegalStateException if it is called
                    // after the activity has saved its state.
                    transaction.commit();
                }
                return;
            }
            default: {
                SessionModel session = ((SessionInfoViewModel) this.fragment.sessionInfoViewModel$delegate.getValue()).repository;
                // When SessionInfoViewModel has no session loaded, the click does nothing.
                if (session != null) {
                    AppStateViewModel pairScanFragment2 = (AppStateViewModel) this.fragment.sharedViewModel$delegate.getValue();
                    String str3 = (String) this.fragment.sessionId.getValue();
                    // z2 is true when unlockedAt is null, and it is passed to the coroutine as its
                    // first argument.
                    boolean z2 = session.unlockedAt == null;
                    CoroutineScope scope = ViewModelKt.getViewModelScope(pairScanFragment2);
                    ConditionalLoginCoroutine coroutine = new ConditionalLoginCoroutine(z2, pairScanFragment2, str3, null);
                    CoroutineHelpers.launch(scope, pairScanFragment2.dispatcher, 0, coroutine, 2);
                }
                return;
            }
        }
    }
}

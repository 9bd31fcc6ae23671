/*
 * Turns an inflated session info dialog layout into a DialogSessionInfoBinding, through one shared
 * function reference to the binding's bind method. invoke looks up eighteen child views in a fixed
 * order, and each lookup runs only if every earlier one succeeded. Eleven of them are kept and
 * passed to the binding together with the root, and the other seven are only checked for presence.
 * If any lookup fails, invoke throws a NullPointerException that names the first missing id.
 */
package app.zenvirex.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.zenvirex.android.databinding.DialogSessionInfoBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Extending FunctionReferenceImpl lets this be passed wherever a one-argument Kotlin function
 * taking a View is expected.
 */
public final class SessionInfoBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * A single instance is enough, because invoke keeps nothing between calls.
     */
    public static final SessionInfoBinder INSTANCE = new SessionInfoBinder();

    public SessionInfoBinder() {
        // The arity, name and JVM signature strings describe the referenced bind method and play
        // no part in the view checks.
        super(1, DialogSessionInfoBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/DialogSessionInfoBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The view passed in becomes the binding's root and is cast to ConstraintLayout only at
        // the very end.
        View view = (View) obj;
        // id of the view currently looked up, reported when it is missing
        int id = app.zenvirex.R.id.buttonSessionInfoDivider;
        // The divider is looked up without a cast, so a view of any type passes this check.
        if (ViewBindings.findChildViewById(view, app.zenvirex.R.id.buttonSessionInfoDivider) != null) {
            id = app.zenvirex.R.id.imageSessionDeleteIcon;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, app.zenvirex.R.id.imageSessionDeleteIcon) != null) {
                id = app.zenvirex.R.id.imageSessionIcon;
                // The session icon is kept for the binding, while the delete and rename icons
                // around it are only checked.
                AppCompatImageView sessionIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, app.zenvirex.R.id.imageSessionIcon);
                if (sessionIcon != null) {
                    id = app.zenvirex.R.id.imageSessionRenameIcon;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, app.zenvirex.R.id.imageSessionRenameIcon) != null) {
                        id = app.zenvirex.R.id.layoutSessionDelete;
                        // A view with one of these ids but of a different type fails the cast with
                        // ClassCastException, not with the missing-view error.
                        LinearLayoutCompat deleteLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                app.zenvirex.R.id.layoutSessionDelete);
                        // Each kept view is held in a local so that it can be passed to the
                        // constructor after the last check; views that are only checked are never
                        // stored.
                        if (deleteLayout != null) {
                            id = app.zenvirex.R.id.layoutSessionLoginToggle;
                            LinearLayoutCompat loginToggleLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                    app.zenvirex.R.id.layoutSessionLoginToggle);
                            if (loginToggleLayout != null) {
                                id = app.zenvirex.R.id.layoutSessionRename;
                                LinearLayoutCompat renameLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                        app.zenvirex.R.id.layoutSessionRename);
                                if (renameLayout != null) {
                                    id = app.zenvirex.R.id.layoutSessionSheetBar;
                                    ConstraintLayout sheetBar = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                            app.zenvirex.R.id.layoutSessionSheetBar);
                                    if (sheetBar != null) {
                                        id = app.zenvirex.R.id.layoutSessionSheetContent;
                                        // The sheet content and the progress bar below must exist,
                                        // but they are only checked and never passed to the
                                        // binding.
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view,
                                                app.zenvirex.R.id.layoutSessionSheetContent) != null) {
                                            id = app.zenvirex.R.id.progressSessionDelete;
                                            if ((ProgressBar) ViewBindings.findChildViewById(view, app.zenvirex.R.id.progressSessionDelete)
                                                    != null) {
                                                id = app.zenvirex.R.id.switchSessionLoginOut;
                                                // The login switch is kept, and the delete text
                                                // after it is only checked.
                                                SwitchCompat loginSwitch = (SwitchCompat) ViewBindings.findChildViewById(view,
                                                        app.zenvirex.R.id.switchSessionLoginOut);
                                                if (loginSwitch != null) {
                                                    id = app.zenvirex.R.id.textSessionDelete;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                            app.zenvirex.R.id.textSessionDelete) != null) {
                                                        id = app.zenvirex.R.id.textSessionInfoCreatedAt;
                                                        AppCompatTextView createdAtText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                app.zenvirex.R.id.textSessionInfoCreatedAt);
                                                        if (createdAtText != null) {
                                                            id = app.zenvirex.R.id.textSessionInfoLastUsedAt;
                                                            AppCompatTextView lastUsedAtText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                    app.zenvirex.R.id.textSessionInfoLastUsedAt);
                                                            if (lastUsedAtText != null) {
                                                                id = app.zenvirex.R.id.textSessionLoginOut;
                                                                AppCompatTextView loginOutText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                        app.zenvirex.R.id.textSessionLoginOut);
                                                                // At this point fifteen lookups have passed, and
                                                                // three remain: the rename text, the subtitle and
                                                                // the title.
                                                                if (loginOutText != null) {
                                                                    id = app.zenvirex.R.id.textSessionRename;
                                                                    // The rename text is only checked, and the subtitle
                                                                    // and title that follow are kept.
                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                            app.zenvirex.R.id.textSessionRename) != null) {
                                                                        id = app.zenvirex.R.id.textSessionSubTitle;
                                                                        AppCompatTextView subTitleText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                app.zenvirex.R.id.textSessionSubTitle);
                                                                        if (subTitleText != null) {
                                                                            id = app.zenvirex.R.id.textSessionTitle;
                                                                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                    app.zenvirex.R.id.textSessionTitle);
                                                                            if (titleText != null) {
                                                                                // The arguments are positional: root, session icon,
                                                                                // the delete, login toggle and rename layouts, the
                                                                                // sheet bar, the switch, then the created-at,
                                                                                // last-used-at, login-out, subtitle and title texts.
                                                                                return new DialogSessionInfoBinding((ConstraintLayout) view,
                                                                                        sessionIcon, deleteLayout, loginToggleLayout, renameLayout, sheetBar,
                                                                                        loginSwitch, createdAtText, lastUsedAtText, loginOutText, subTitleText,
                                                                                        titleText);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if layoutSessionRename is missing, the six ids before it were found and id
        // was last set to layoutSessionRename. The message then names that id in the
        // package:type/entry form that getResourceName returns.
        String resourceName = view.getResources().getResourceName(id);
        // Any missing child is reported as a NullPointerException, so callers always see the same
        // exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

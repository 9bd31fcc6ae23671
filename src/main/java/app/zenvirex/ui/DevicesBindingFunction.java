/*
 * Builds a FragmentDevicesBinding from an inflated devices-screen root, as a Function1 that takes
 * the root View. invoke casts the root to CoordinatorLayout and then looks up each required child
 * by id in a fixed order. Partway through, it descends into the empty-state layout, checks that
 * layout's own children and wraps it in a MainEmptyBinding. Before each lookup the sought id is
 * stored, so the first lookup that returns null is the one named in the NullPointerException
 * thrown at the end.
 */
package app.zenvirex.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.zenvirex.R;
import app.zenvirex.android.databinding.FragmentDevicesBinding;
import app.zenvirex.android.databinding.MainEmptyBinding;
import checks.ParcelChecks;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Keeps no state, so the single INSTANCE can be shared by every caller.
 */
public final class DevicesBindingFunction extends oc.h_2 implements Function1 {

    public static final DevicesBindingFunction INSTANCE = new DevicesBindingFunction();

    public DevicesBindingFunction() {
        // The arguments name FragmentDevicesBinding.bind(View) with arity 1 and its JVM signature.
        // invoke does the binding itself.
        super(1, FragmentDevicesBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/FragmentDevicesBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;

        ParcelChecks.checkNotNullParameter("p0", view);
        // The root must be a CoordinatorLayout. Otherwise this cast throws ClassCastException
        // before any id lookup.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        // i always holds the id of the root lookup in progress. Each success overwrites it with
        // the next id, so the exit path reads exactly the id that was missing.
        int i = R.id.layoutDevicesDndWarning;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutDevicesDndWarning);
        // Leaving this block reports the missing view with the id held in i
        missingView:
        {
            if (frameLayout != null) {
                i = R.id.layoutDevicesNotificationPermissionWarning;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutDevicesNotificationPermissionWarning);
                if (frameLayout2 != null) {
                    i = R.id.layoutDevicesPreliminaryOrganization;
                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutDevicesPreliminaryOrganization);
                    if (frameLayout3 != null) {
                        i = R.id.layoutMainEmpty;
                        // The empty-state layout is fetched as a plain View. Its children are then
                        // looked up under view2, not under the root.
                        View view2 = ViewBindings.findChildViewById(view, R.id.layoutMainEmpty);
                        if (view2 != null) {
                            // i2 tracks the lookups inside view2 the way i tracks the root. A miss
                            // here throws using view2's resources and i2, while i is left at
                            // layoutMainEmpty.
                            int i2 = R.id.buttonNoDevices;
                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view2, R.id.buttonNoDevices);
                            if (materialButton != null) {
                                i2 = R.id.imageNoDevices1;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view2, R.id.imageNoDevices1);
                                if (appCompatImageView != null) {
                                    i2 = R.id.imageNoDevices2;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view2, R.id.imageNoDevices2);
                                    if (appCompatImageView2 != null) {
                                        i2 = R.id.textAutofillSetupExample;
                                        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view2, R.id.textAutofillSetupExample);
                                        if (textView != null) {
                                            i2 = R.id.textNoDevicesDescription;
                                            AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view2, R.id.textNoDevicesDescription);
                                            if (textView2 != null) {
                                                // Only view2, cast to ConstraintLayout, and the
                                                // button go into MainEmptyBinding. The two images
                                                // and two texts checked above just have to be
                                                // present.
                                                MainEmptyBinding mainEmptyBinding = new MainEmptyBinding((ConstraintLayout) view2, materialButton);
                                                // From here on, lookups are on the root again and i2
                                                // no longer changes, so any miss is reported through
                                                // i.
                                                i = R.id.layoutMainSessionList;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutMainSessionList);
                                                if (constraintLayout != null) {
                                                    i = R.id.listMainSessions;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listMainSessions);
                                                    if (recyclerView != null) {
                                                        i = R.id.mainContent;
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.mainContent);
                                                        if (constraintLayout2 != null) {
                                                            i = R.id.progressMain;
                                                            ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.progressMain);
                                                            if (contentLoadingProgressBar != null) {
                                                                i = R.id.textDevicesDndWarning;
                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textDevicesDndWarning);
                                                                if (appCompatTextView != null) {
                                                                    i = R.id.textDevicesNotificationPermissionWarning;
                                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textDevicesNotificationPermissionWarning);
                                                                    if (appCompatTextView2 != null) {
                                                                        i = R.id.textDevicesPreliminaryOrganization;
                                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textDevicesPreliminaryOrganization);
                                                                        if (appCompatTextView3 != null) {
                                                                            i = R.id.textDevicesTitle;
                                                                            AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textDevicesTitle);
                                                                            if (textView3 != null) {
                                                                                i = R.id.textDevicesUsername;
                                                                                AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textDevicesUsername);
                                                                                if (textView4 != null) {
                                                                                    // The arguments follow a fixed order: root, the
                                                                                    // three warning and organization frames, the
                                                                                    // empty-state binding, the session list layout and
                                                                                    // RecyclerView, the progress bar, then the three
                                                                                    // warning and organization texts. mainContent,
                                                                                    // textDevicesTitle and textDevicesUsername must
                                                                                    // exist to reach this line.
                                                                                    return new FragmentDevicesBinding(coordinatorLayout, frameLayout, frameLayout2, frameLayout3, mainEmptyBinding, constraintLayout, recyclerView, contentLoadingProgressBar, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached only when a root lookup after the
                                                // empty-state block fails. Leaving the labelled
                                                // block skips view2's throw and reports i instead.
                                                break missingView;
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when a child of the empty-state view is missing.
                            // Example: if imageNoDevices2 is absent, i2 was set to imageNoDevices2
                            // just before the failed lookup, so that resource name appears in the
                            // message.
                            String resourceName = view2.getResources().getResourceName(i2);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
        }
        // Reached by falling out of the block when an early root lookup fails, or through break
        // missingView. Example: a layout without progressMain leaves i = R.id.progressMain, and
        // getResourceName puts that full resource name in the message.
        String resourceName2 = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}

/*
 * Builds the main activity's view binding without inflating anything. It looks up each required
 * child view by id in a fixed order, and only if every one is present does it wrap them with the
 * root in an ActivityMainBinding. The first missing view stops the search and produces a
 * NullPointerException naming that view's resource.
 */
package app.zenvirex.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import app.zenvirex.R;
import app.zenvirex.android.databinding.ActivityMainBinding;
import checks.ParcelChecks;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import runtime.FunctionRef;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MainBindingFactory extends FunctionRef implements Function1 {
   /**
    * Shared instance: invoke keeps no state in fields, so one object serves every bind.
    */
   public static final MainBindingFactory INSTANCE = new MainBindingFactory();

   public MainBindingFactory() {
      // Describes the referenced function: one parameter, ActivityMainBinding.bind, and its JVM
      // signature.
      super(1, ActivityMainBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/ActivityMainBinding;", 0);
   }

   @Override
   public final Object invoke(Object value) {
      View p0 = (View)value;
      ParcelChecks.checkParam("p0", p0);

      // missingId always holds the id currently being looked up, so the exception at the end names
      // the view that failed.
      int missingId = R.id.bottomNavMain;
      BottomNavigationView bottomNav = (BottomNavigationView)ViewBindings.findChildViewById(p0, R.id.bottomNavMain);
      if (bottomNav != null) {
         // The root itself must be a CoordinatorLayout; any other root view throws
         // ClassCastException here.
         CoordinatorLayout root = (CoordinatorLayout)p0;
         missingId = R.id.editMainSearch;
         TextInputEditText editMainSearch = (TextInputEditText)ViewBindings.findChildViewById(p0, R.id.editMainSearch);
         if (editMainSearch != null) {
            missingId = R.id.fragmentMainDevices;
            // The four fragment containers are only checked for presence and are not passed to the
            // binding.
            if ((FragmentContainerView)ViewBindings.findChildViewById(p0, R.id.fragmentMainDevices) != null) {
               missingId = R.id.fragmentMainLogins;
               if ((FragmentContainerView)ViewBindings.findChildViewById(p0, R.id.fragmentMainLogins) != null) {
                  missingId = R.id.fragmentMainOverlay;
                  if ((FragmentContainerView)ViewBindings.findChildViewById(p0, R.id.fragmentMainOverlay) != null) {
                     missingId = R.id.fragmentMainWebapp;
                     if ((FragmentContainerView)ViewBindings.findChildViewById(p0, R.id.fragmentMainWebapp) != null) {
                        missingId = R.id.imageMainOverflowDots;
                        AppCompatImageView imageMainOverflowDots = (AppCompatImageView)ViewBindings.findChildViewById(p0, R.id.imageMainOverflowDots);
                        if (imageMainOverflowDots != null) {
                           missingId = R.id.mainContent;
                           FrameLayout mainContent = (FrameLayout)ViewBindings.findChildViewById(p0, R.id.mainContent);
                           if (mainContent != null) {
                              missingId = R.id.searchMain;
                              TextInputLayout searchMain = (TextInputLayout)ViewBindings.findChildViewById(p0, R.id.searchMain);
                              if (searchMain != null) {
                                 missingId = R.id.viewMainPopupAnchor;
                                 View viewMainPopupAnchor = ViewBindings.findChildViewById(p0, R.id.viewMainPopupAnchor);
                                 if (viewMainPopupAnchor != null) {
                                    // The root view fills two constructor slots, the first and the
                                    // third.
                                    return new ActivityMainBinding(
                                       root, bottomNav, root, editMainSearch, imageMainOverflowDots, mainContent, searchMain, viewMainPopupAnchor
                                    );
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

      // Example: if bottomNavMain and editMainSearch are found but fragmentMainDevices is not,
      // missingId still holds fragmentMainDevices's id. The message then ends with that resource
      // name.
      String resourceName = p0.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

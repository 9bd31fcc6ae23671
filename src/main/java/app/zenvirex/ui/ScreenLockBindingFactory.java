/*
 * Builds a FragmentScreenLockBinding from the screen-lock root view. It looks up the unlock button
 * and then the lock image among the root's children, and casts the root to ConstraintLayout. If
 * either view is missing, it throws NullPointerException naming the first missing id. INSTANCE is
 * the shared factory.
 */
package app.zenvirex.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.checks.ParcelChecks;
import androidx.viewbinding.ViewBindings;
import app.functions.AdaptedFunction;
import kotlin.jvm.functions.Function1;
import app.zenvirex.R;
import app.zenvirex.android.databinding.FragmentScreenLockBinding;

public final class ScreenLockBindingFactory extends AdaptedFunction implements Function1 {
   public static final ScreenLockBindingFactory INSTANCE = new ScreenLockBindingFactory();

   public ScreenLockBindingFactory() {
      super(1, FragmentScreenLockBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/FragmentScreenLockBinding;", 0);
   }

   @Override
   public final Object invoke(Object value) {
      View view = (View) value;
      ParcelChecks.checkParameter("p0", view);
      // Id of the view that is currently looked up, reported if it is missing.
      int id = R.id.buttonScreenLockUnlock;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.buttonScreenLockUnlock);
      if (button != null) {
         // id changes to the image only after the button is found. With the button present and the
         // image missing, the message names imageScreenLock; with both missing, it names
         // buttonScreenLockUnlock.
         id = R.id.imageScreenLock;
         AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageScreenLock);
         if (image != null) {
            return new FragmentScreenLockBinding((ConstraintLayout) view, button, image);
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

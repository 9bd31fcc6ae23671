/*
 * Builds a FragmentLoginsBinding from an inflated fragment_logins root. LoginsFragment passes it
 * to FragmentViewBindingDelegate as the binding factory. The root view is cast to
 * ConstraintLayout, and the listLogins RecyclerView is looked up among its children. If the list
 * is missing, it throws NullPointerException naming the resource id. INSTANCE is the one shared
 * instance.
 */
package app.zenvirex.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.checks.ParcelChecks;
import androidx.viewbinding.ViewBindings;
import app.functions.AdaptedFunction;
import kotlin.jvm.functions.Function1;
import app.zenvirex.R;
import app.zenvirex.android.databinding.FragmentLoginsBinding;

public final class LoginsBindingFactory extends AdaptedFunction implements Function1 {
   public static final LoginsBindingFactory INSTANCE = new LoginsBindingFactory();

   public LoginsBindingFactory() {
      super(1, FragmentLoginsBinding.class, "bind", "bind(Landroid/view/View;)Lapp/zenvirex/android/databinding/FragmentLoginsBinding;", 0);
   }

   @Override
   public final Object invoke(Object value) {
      View view = (View) value;
      ParcelChecks.checkParameter("p0", view);
      RecyclerView listLogins = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listLogins);
      if (listLogins == null) {
         String resourceName = view.getResources().getResourceName(R.id.listLogins);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      return new FragmentLoginsBinding((ConstraintLayout) view, listLogins);
   }
}

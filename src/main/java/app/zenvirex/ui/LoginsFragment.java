/*
 * Shows the login list screen: a fragment that inflates fragment_logins and feeds its RecyclerView
 * from AuthRepository's state. onViewCreated builds a LoginListAdapter, attaches it with a
 * vertical LinearLayoutManager and dividers, and observes repository.stateHolder with the view's
 * lifecycle owner. setFilter passes a search query on to the adapter's filter. The binding is read
 * through a delegate that builds it with LoginsBindingFactory.
 */
package app.zenvirex.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.autofill.chooser.ClickForwarder;
import app.autofill.chooser.VaultStateObserver;
import app.checks.ParcelChecks;
import app.checks.ResultChecks;
import kotlin.reflect.KProperty;
import app.functions.PropertyRef;
import app.functions.ReflectionFactory;
import app.zenvirex.R;
import app.zenvirex.android.AuthRepository;
import mivitia.ClickHandler;
import app.zenvirex.core.ForwardingObserver;
import app.recycler.DividerDecoration;
import app.timeout.FragmentViewBindingDelegate;
import androidx.lifecycle.LifecycleOwner;
import app.zenvirex.android.databinding.FragmentLoginsBinding;

public final class LoginsFragment extends w4.y_2 {
   /**
    * Holds a single descriptor, for getBinding, which is passed to the binding delegate's
    * getValue.
    */
   public static final KProperty[] delegatedProperties;
   public final FragmentViewBindingDelegate binding = FragmentViewBindingDelegate.viewBinding(this, LoginsBindingFactory.INSTANCE);

   static {
      KProperty[] descriptors = new KProperty[1];
      PropertyRef bindingRef = new PropertyRef(LoginsFragment.class, "getBinding()Lapp/zenvirex/android/databinding/FragmentLoginsBinding;");
      ReflectionFactory.INSTANCE.getClass();
      descriptors[0] = bindingRef;
      delegatedProperties = descriptors;
   }

   public LoginsFragment() {
      super(R.layout.fragment_logins);
   }

   public final FragmentLoginsBinding getBinding() {
      return (FragmentLoginsBinding)this.binding.getValue(this, delegatedProperties[0]);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      ParcelChecks.checkParameter("view", view);
      // Because the header listener is non-null, the adapter's submitLogins puts a header row in
      // front of the logins.
      LoginListAdapter adapter = new LoginListAdapter(
              new ClickForwarder(this, 3), new ClickHandler(this, 4)
      );
      RecyclerView listLogins = this.getBinding().listLogins;
      this.requireContext();
      // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext(), 1, false);
      listLogins.setLayoutManager(layoutManager);
      this.getBinding().listLogins.setAdapter(adapter);
      this.getBinding().listLogins.addItemDecoration(new DividerDecoration(this.requireContext()));
      AuthRepository repository = AuthRepository.Companion.getInstance(this.requireContext());
      LifecycleOwner owner = this.getViewLifecycleOwner();
      VaultStateObserver observer = new VaultStateObserver(adapter, 1);
      // Observing with the view's lifecycle owner rather than the fragment ties the subscription
      // to this view, and each new view gets its own adapter and observer.
      repository.stateHolder.observe(owner, new ForwardingObserver(10, observer));
   }

   /** Filters the list by the search query (MainActivity's search field); no-op before the view exists. */
   public final void setFilter(String query) {
      // The instanceof test also fails for a null adapter, so the filter call is skipped in that
      // case too.
      if (this.getView() != null && this.getBinding().listLogins.getAdapter() instanceof LoginListAdapter) {
         ((LoginListAdapter)this.getBinding().listLogins.getAdapter()).getFilter().filter(query);
      }
   }
}

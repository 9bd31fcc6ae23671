/*
 * Shows the session list with its warning banners and connects them to two view models. The
 * constructor resolves DevicesViewModel and AppStateViewModel lazily and sets up a view-binding
 * delegate that getBinding reads through the static property reference. N builds a
 * SessionListAdapter and attaches it to the list. It sets the banner click listeners for the API
 * levels that have them, then observes the store's state and sessions and a new
 * NotificationStateLiveData. J decides, on API 33 and up, whether the notification permission
 * banner is shown.
 */
package app.zenvirex.ui;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zenvirex.R;
import app.zenvirex.android.databinding.FragmentDevicesBinding;
import autofill.AutofillNotifications;
import app.autofill.chooser.ClickForwarder;
import app.zenvirex.core.ForwardingObserver;
import fragment.FragmentOwnerLambda;
import app.zenvirex.intro.CreationExtrasLambda;
import app.zenvirex.intro.OwnerExtrasLambda;
import app.zenvirex.intro.OwnerFactoryLambda;
import app.zenvirex.intro.ViewModelStoreProvider;
import app.ui.DispatchLambda;
import lambdas.ProducerLambda;
import notifications.NotificationStateLiveData;
import notifications.PairSessionHolder;
import parcel.ParcelChecks;
import results.ResultChecks;
import app.timeout.FragmentViewBindingDelegate;

public final class DevicesFragment extends w4.y_2 {
    public static final kotlin.reflect.KProperty[] bindingProperties;
    public final androidx.lifecycle.ViewModelLazy devicesViewModel;
    public final androidx.lifecycle.ViewModelLazy appStateViewModel;
    public final FragmentViewBindingDelegate bindingProperty;

    static {
        // The single property reference is what getBinding queries the delegate with; its index 0
        // must stay in step with that call.
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        oc.o_2 reference = new oc.o_2(DevicesFragment.class, "getBinding()Lapp/zenvirex/android/databinding/FragmentDevicesBinding;");
        oc.v_2.a.getClass();
        properties[0] = reference;
        bindingProperties = properties;
    }

    public DevicesFragment() {
        super(R.layout.fragment_devices);
        FragmentOwnerLambda ownerProducer = new FragmentOwnerLambda(10, this);
        // The owner for DevicesViewModel is computed once, on first need, by a lazy with
        // LazyThreadSafetyMode.NONE, which does no locking.
        dc.f_2 owner = ha.m0_2.F(kotlin.LazyThreadSafetyMode.NONE, new ProducerLambda(ownerProducer, 10));
        this.devicesViewModel = oc.i_2.g0(this, oc.v_2.a(DevicesViewModel.class), new ViewModelStoreProvider(owner, 3), new CreationExtrasLambda(owner, 3), new OwnerFactoryLambda(this, owner, 3));
        // AppStateViewModel is resolved through producer lambdas other than DevicesViewModel's;
        // RenameSessionDialogFragment resolves the same class with lambdas of its own.
        this.appStateViewModel = oc.i_2.g0(this, oc.v_2.a(AppStateViewModel.class), new FragmentOwnerLambda(8, this), new OwnerExtrasLambda(this, 2), new FragmentOwnerLambda(9, this));
        this.bindingProperty = FragmentViewBindingDelegate.viewBinding(this, DevicesBindingFunction.INSTANCE);
    }

    @Override
    public final void J() {
        t0 = true;
        int sdk = Build.VERSION.SDK_INT;
        // The banner's visibility is touched here only from API 33; below that it keeps whatever
        // the layout gives it.
        if (sdk >= 33) {
            View notificationWarning = getBinding().layoutDevicesNotificationPermissionWarning;
            Context context;
            PairSessionHolder holder = new PairSessionHolder(context = U());
            boolean enabled;
            if (sdk < 26) {
                enabled = new v3.n0_2(context).a();
            } else if (sdk < 33 || v3.e_2.a(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                holder.ensureChannel();
                NotificationChannel channel = AutofillNotifications.getUnlockChannel(holder.manager);
                enabled = channel != null && channel.getImportance() != 0;
            } else {
                enabled = false;
            }
            notificationWarning.setVisibility(ResultChecks.toVisibility(!enabled));
        }
    }

    @Override
    public final void N(View view, Bundle bundle) {
        ParcelChecks.checkNotNullParameter("view", view);
        // The four listeners fill the adapter's item-click, long-click, switch and footer slots,
        // in that order.
        SessionListAdapter sessionListAdapter = new SessionListAdapter(new ClickForwarder(this, 1), new ClickForwarder(this, 2), new SessionSwitchListener(this, 0), new ActionClickListener(this, 0));
        RecyclerView recyclerSessions = getBinding().listMainSessions;
        U();
        recyclerSessions.setLayoutManager(new LinearLayoutManager(U(), 1, false));
        getBinding().listMainSessions.setAdapter(sessionListAdapter);
        RecyclerView.ItemAnimator itemAnimator = getBinding().listMainSessions.getItemAnimator();
        // With change animations off, a rebound row updates in place instead of cross-fading
        // between its old and new contents.
        androidx.recyclerview.widget.SimpleItemAnimator simpleItemAnimator = itemAnimator instanceof androidx.recyclerview.widget.SimpleItemAnimator ? (androidx.recyclerview.widget.SimpleItemAnimator) itemAnimator : null;
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        getBinding().layoutMainEmpty.buttonNoDevices.setOnClickListener(new ActionClickListener(this, 1));
        int sdk = Build.VERSION.SDK_INT;
        // The layoutDevicesDndWarning listener is attached only on API 26 and up, and the
        // permission banner's only on 33 and up, the level from which J manages its visibility.
        if (sdk >= 26) {
            getBinding().layoutDevicesDndWarning.setOnClickListener(new ActionClickListener(this, 2));
        }
        if (sdk >= 33) {
            getBinding().layoutDevicesNotificationPermissionWarning.setOnClickListener(new ActionClickListener(this, 3));
        }
        ((AppStateViewModel) this.appStateViewModel.getValue()).getStore().state.e(q(), new ForwardingObserver(9, new MainStateObserver(this, 0)));
        ((AppStateViewModel) this.appStateViewModel.getValue()).getStore().sessions.e(q(), new ForwardingObserver(9, new DispatchLambda(this, 24, sessionListAdapter)));
        PairSessionHolder.Companion companion = PairSessionHolder.Companion;
        Context context = U();
        companion.getClass();
        // A new NotificationStateLiveData is made on each call and observed with the same owner as
        // the store's two live data.
        androidx.lifecycle.k0_2 notificationState = new NotificationStateLiveData(context);
        notificationState.e(q(), new ForwardingObserver(9, new MainStateObserver(this, 1)));
    }

    public final FragmentDevicesBinding getBinding() {
        return (FragmentDevicesBinding) this.bindingProperty.getValue(this, bindingProperties[0]);
    }
}

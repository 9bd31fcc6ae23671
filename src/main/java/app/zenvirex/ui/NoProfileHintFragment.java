/*
 * Fills the hint screen's domain text with the host part of ApiEndpoints.webUrl. The text view is
 * read through a binding delegate built from NoProfileHintBinder.INSTANCE.
 */
package app.zenvirex.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.zenvirex.R;
import app.zenvirex.android.databinding.FragmentNoProfileHintBinding;
import app.zenvirex.core.ApiEndpoints;
import parcel.ParcelChecks;
import results.ResultChecks;
import app.timeout.FragmentViewBindingDelegate;

public final class NoProfileHintFragment extends w4.y_2 {
    public static final kotlin.reflect.KProperty[] bindingProperties;
    public final FragmentViewBindingDelegate bindingProperty = FragmentViewBindingDelegate.viewBinding(this, NoProfileHintBinder.INSTANCE);

    static {
        // Property reference passed with the fragment to the delegate when N reads the binding.
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        oc.o_2 reference = new oc.o_2(NoProfileHintFragment.class,
                "getBinding()Lapp/zenvirex/android/databinding/FragmentNoProfileHintBinding;");
        oc.v_2.a.getClass();
        properties[0] = reference;
        bindingProperties = properties;
    }

    public NoProfileHintFragment() {
        super(R.layout.fragment_no_profile_hint);
    }

    @Override
    public final void N(View view, Bundle bundle) {
        ParcelChecks.checkNotNullParameter("view", view);
        TextView textView = ((FragmentNoProfileHintBinding) this.bindingProperty.getValue(this, bindingProperties[0])).textNoProfileHintDomain;
        Uri apiUrl = ApiEndpoints.baseUrl;
        String authority = ApiEndpoints.webUrl.getAuthority();
        ParcelChecks.checkNotNull(authority);
        if (authority.equals("vault.example")) {
            authority = "www.vault.example";
        }
        textView.setText(authority);
    }
}

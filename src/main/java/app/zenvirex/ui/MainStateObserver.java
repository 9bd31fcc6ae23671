/*
 * Updates warning banners on DevicesFragment's binding from observed values; one class serves two
 * observers picked by kind. Kind 0 takes an AccountState and shows the preliminary-organization
 * banner for the first organization marked isPreliminary, or hides the banner when there is none.
 * Any other kind takes a PermissionState and toggles the DND warning layout. Both paths return
 * Unit.
 */
package app.zenvirex.ui;

import android.view.View;
import app.zenvirex.R;
import app.zenvirex.android.AccountState;
import app.zenvirex.android.AccountStateOrganization;
import app.zenvirex.android.databinding.FragmentDevicesBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import notifications.PermissionState;

import java.util.Iterator;

public final class MainStateObserver extends kotlin.jvm.internal.Lambda implements nc.c_2 {

    /**
     * 0 selects the AccountState branch. Any other value selects the PermissionState branch.
     */
    public final int kind;

    public final DevicesFragment fragment;


    public MainStateObserver(DevicesFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object l(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                AccountState accountState = (AccountState) obj;

                // A null AccountState leaves the banner as it was instead of hiding it.
                if (accountState != null) {
                    AccountStateOrganization accountStateOrganization = null;
                    Iterator iterator = accountState.organizations.iterator();

                    // Linear scan that stops at the first organization with isPreliminary set.
                    // Example: for [A(false), B(true), C(true)], B is chosen and C is never
                    // checked.
                    do {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        if (((AccountStateOrganization) next).isPreliminary) {
                            accountStateOrganization = (AccountStateOrganization) next;
                            break;
                        }
                    } while (true);

                    if (accountStateOrganization != null) {
                        FragmentDevicesBinding binding = fragment.getBinding();
                        binding.layoutDevicesPreliminaryOrganization.setVisibility(View.VISIBLE);

                        // getString is called on fragment.o() with main_joining_organization and
                        // the organization name as its only format argument.
                        fragment.getBinding().textDevicesPreliminaryOrganization.setText(fragment.o().getString(R.string.main_joining_organization, new Object[]{accountStateOrganization.name}));
                    } else {
                        FragmentDevicesBinding binding = fragment.getBinding();
                        binding.layoutDevicesPreliminaryOrganization.setVisibility(View.GONE);
                    }
                }
                return unit;
            }
            default: {
                // Only ENABLED (do not disturb on, unlock channel not let through) shows the
                // warning. Every other value, null included, hides it.
                if (((PermissionState) obj) == PermissionState.ENABLED) {
                    FragmentDevicesBinding binding = fragment.getBinding();
                    binding.layoutDevicesDndWarning.setVisibility(View.VISIBLE);
                } else {
                    FragmentDevicesBinding binding = fragment.getBinding();
                    binding.layoutDevicesDndWarning.setVisibility(View.GONE);
                }
                return unit;
            }
        }
    }
}

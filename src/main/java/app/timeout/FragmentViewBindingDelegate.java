/*
 * Caches one binding per fragment view. The constructor adds a fragment lifecycle observer. On
 * onCreate, that observer starts watching the view-lifecycle-owner LiveData, and for each new view
 * owner it adds an observer that clears the cache when that view is destroyed. getValue returns
 * the cached binding, or on an empty cache calls the bind function on requireView and stores the
 * result. The result is one bind per view, however often the property is read.
 */
package app.timeout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * The fragment view-binding delegate: binds the fragment's view with the given bind function on
 * first read and forgets the binding when the view is destroyed, so each new view gets a fresh one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FragmentViewBindingDelegate implements ReadOnlyProperty<Fragment, Object> {
    public final Fragment fragment;
    public final Function1 viewBindingFactory;
    public Object binding;

    public FragmentViewBindingDelegate(Fragment fragment, Function1 viewBindingFactory) {
        this.fragment = fragment;
        this.viewBindingFactory = viewBindingFactory;
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                // Observing with the fragment as owner keeps this subscription for the fragment's
                // whole life. A null owner arrives when a view goes away and is skipped.
                fragment.getViewLifecycleOwnerLiveData().observe(fragment, viewLifecycleOwner -> {
                    if (viewLifecycleOwner == null) {
                        return;
                    }
                    viewLifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                        @Override
                        public void onDestroy(@NonNull LifecycleOwner owner) {
                            // Dropping the binding releases the destroyed views, and the next read
                            // binds whichever view the fragment has then.
                            FragmentViewBindingDelegate.this.binding = null;
                        }
                    });
                });
            }
        });
    }

    /** The delegate for a fragment and the bind function of its layout's binding class. */
    public static FragmentViewBindingDelegate viewBinding(Fragment fragment, Function1 viewBindingFactory) {
        return new FragmentViewBindingDelegate(fragment, viewBindingFactory);
    }

    @Override
    public Object getValue(Fragment thisRef, KProperty<?> property) {
        Object current = this.binding;
        if (current != null) {
            return current;
        }
        // getViewLifecycleOwner throws while the fragment has no view. The state check rejects
        // only a view lifecycle that has reached DESTROYED, since every other state is at least
        // INITIALIZED.
        Lifecycle lifecycle = this.fragment.getViewLifecycleOwner().getLifecycle();
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        View view = thisRef.requireView();
        // The result stays cached until the current view's onDestroy clears it.
        Object bound = this.viewBindingFactory.invoke(view);
        this.binding = bound;
        return bound;
    }
}

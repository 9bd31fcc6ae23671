// Stands for R8-merged statics (X = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope, q0 = FragmentTransaction.setReorderingAllowed(true)) on androidx.recyclerview.widget.DiffUtil.ItemCallback (p = areContentsTheSame, q = areItemsTheSame).
package z;

/**
 * Both DiffUtil.ItemCallback checks are final here and only forward to p and q, whereas the
 * library leaves them abstract for subclasses to override.
 */
public abstract class d_2 extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
    public static androidx.lifecycle.x_2 X(androidx.lifecycle.LifecycleOwner owner) {
        return new androidx.lifecycle.x_2(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner));
    }

    /** Outlined FragmentTransaction.setReorderingAllowed(true) (fragment-ktx commit { ... }). */
    public static void q0(w4.a_2 transaction) {
        transaction.real.setReorderingAllowed(true);
    }

    public abstract boolean p(Object oldItem, Object newItem);

    public abstract boolean q(Object oldItem, Object newItem);

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return p(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return q(oldItem, newItem);
    }
}

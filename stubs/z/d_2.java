// Stands for R8-merged static helpers: X = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope.
package z;

public class d_2 {
    public static androidx.lifecycle.x_2 X(androidx.lifecycle.LifecycleOwner owner) {
        return new androidx.lifecycle.x_2(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner));
    }

    protected d_2() {
    }
}

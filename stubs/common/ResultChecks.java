// Stands for androidx.viewbinding.ViewBindings (R8-merged static helper findChildViewById, here findView).
package common;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultChecks {
    public static android.view.View findView(android.view.View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    private ResultChecks() {
    }
}

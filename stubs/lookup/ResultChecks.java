// Stands for androidx.viewbinding.ViewBindings (R8-merged static helper findChildViewById).
package lookup;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultChecks {
    public static android.view.View findChildViewById(android.view.View rootView, int id) {
        // Same lookup as androidx.viewbinding.ViewBindings.findChildViewById (that artifact is not on the build path).
        if (!(rootView instanceof android.view.ViewGroup)) {
            return null;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private ResultChecks() {
    }
}

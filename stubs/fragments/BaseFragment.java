// Stands for androidx.fragment.app.Fragment (R8-renamed; same obfuscated members as w4.y_2).
package fragments;

public class BaseFragment extends w4.y_2 {
    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}

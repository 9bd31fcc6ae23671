// Stands for androidx.fragment.app.Fragment (R8-renamed; same obfuscated members as w4.y_2).
package fragments;

public class HostedFragment extends w4.y_2 {
    public HostedFragment() {
    }

    public HostedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}

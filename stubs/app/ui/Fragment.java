// Stands for androidx.fragment.app.Fragment (R8-renamed; same obfuscated members as w4.y_2).
package app.ui;

public class Fragment extends w4.y_2 {
    public Fragment() {
    }

    public Fragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}

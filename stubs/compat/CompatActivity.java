// Stands for androidx.appcompat.app.AppCompatActivity (R8-renamed; below w4.b0_2, the FragmentActivity stand-in).
package compat;


public class CompatActivity extends w4.b0_2 {
    public CompatActivity() {
    }

    public CompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}

// Stands for androidx.appcompat.app.AppCompatActivity (R8-renamed; below w4.b0_2, the FragmentActivity stand-in).
package base;


public class BaseActivity extends w4.b0_2 {
    public BaseActivity() {
    }

    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}

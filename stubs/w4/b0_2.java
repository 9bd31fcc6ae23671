// Stands for androidx.fragment.app.FragmentActivity (R8-renamed): n = getSupportFragmentManager; activity.ViewModelHostActivity gives ComponentActivity's renamed view-model members. It extends AppCompatActivity so the app's activity aliases can sit below it.
package w4;

import androidx.appcompat.app.AppCompatActivity;

public class b0_2 extends AppCompatActivity implements activity.ViewModelHostActivity {
    public b0_2() {
    }

    public b0_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final r0_2 n() {
        return new r0_2(getSupportFragmentManager());
    }
}

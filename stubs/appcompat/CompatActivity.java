// Stands for androidx.appcompat.app.AppCompatActivity (R8-renamed).
package appcompat;

import androidx.appcompat.app.AppCompatActivity;

public class CompatActivity extends AppCompatActivity {
    public CompatActivity() {
    }

    public CompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}

// Stands for androidx.appcompat.app.AppCompatActivity (R8-renamed): u = setSupportActionBar.
package app.util;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class m_2 extends AppCompatActivity {
    public m_2() {
    }

    public m_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void u(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}

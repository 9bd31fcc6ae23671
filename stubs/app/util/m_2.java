// Stands for androidx.appcompat.app.AppCompatActivity (R8-renamed; below w4.b0_2, the FragmentActivity stand-in): u = setSupportActionBar.
package app.util;

import androidx.appcompat.widget.Toolbar;

public class m_2 extends w4.b0_2 {
    public m_2() {
    }

    public m_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void u(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}

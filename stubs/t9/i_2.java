// Stands for com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener (R8-renamed).
package t9;

import com.google.android.material.navigation.NavigationBarView;

public interface i_2 extends NavigationBarView.OnItemSelectedListener {
}

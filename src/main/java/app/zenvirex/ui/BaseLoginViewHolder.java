/*
 * Abstract base for login list rows; it only passes the row view up.
 */
package app.zenvirex.ui;

import android.view.View;

public abstract class BaseLoginViewHolder extends f5.u1_2 {
    protected BaseLoginViewHolder(View view) {
        super(view);
    }
}

/*
 * Common base for session rows; SessionListAdapter's bind step casts each holder to it.
 */
package app.zenvirex.ui;

public abstract class BaseSessionViewHolder extends f5.u1_2 {
    protected BaseSessionViewHolder(android.view.View view) {
        super(view);
    }
}

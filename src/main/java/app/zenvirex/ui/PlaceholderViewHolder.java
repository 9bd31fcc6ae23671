/*
 * Wraps a view in BaseSessionViewHolder and adds no binding or state.
 */
package app.zenvirex.ui;

public final class PlaceholderViewHolder extends BaseSessionViewHolder {
    public PlaceholderViewHolder(android.view.View view) {
        super(view);
    }
}

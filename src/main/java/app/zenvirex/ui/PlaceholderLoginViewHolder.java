/*
 * Login row holder with no bound views; it only keeps its view.
 */
package app.zenvirex.ui;

import android.view.View;

public final class PlaceholderLoginViewHolder extends BaseLoginViewHolder {
    public PlaceholderLoginViewHolder(View view) {
        super(view);
    }
}

package app.autofill.chooser;

import androidx.appcompat.widget.i3_2;

import app.zenvirex.ui.LoginListAdapter;

/**
 * Keeps the login list adapter and adds no behavior of its own.
 */
public final class SearchCallbackHolder implements i3_2 {
    public final LoginListAdapter adapter;

    public SearchCallbackHolder(LoginListAdapter adapter) {
        this.adapter = adapter;
    }
}

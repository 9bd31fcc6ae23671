package app.autofill.chooser;

import androidx.appcompat.widget.SearchView;

import app.zenvirex.ui.LoginListAdapter;

/**
 * Filters the login list adapter by the search query as it is typed.
 */
public final class SearchCallbackHolder implements SearchView.OnQueryTextListener {
    public final LoginListAdapter adapter;

    public SearchCallbackHolder(LoginListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        adapter.getFilter().filter(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        adapter.getFilter().filter(newText);
        return true;
    }
}

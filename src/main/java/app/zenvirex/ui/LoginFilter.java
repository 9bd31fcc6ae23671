/*
 * Filters the adapter's visibleLogins by a search query for LoginListAdapter. Under
 * android.widget.Filter, performFiltering runs off the main thread and publishResults runs on it.
 * The cached matches, query and source list the two share are therefore read and written under
 * this object's lock. performFiltering reuses the cached matches when it can; otherwise it keeps
 * each login for which every query word hits a term. publishResults stores the result as the new
 * cache and submits the matches, or the full list when no match list was built.
 */
package app.zenvirex.ui;

import android.widget.Filter;

import app.zenvirex.android.LoginModel;
import parcel.ParcelChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LoginFilter extends Filter {
    /**
     * Cache written only by publishResults: the last match list, the constraint it was built for
     * and the source list it came from.
     */
    public ArrayList filteredItems;
    public CharSequence lastConstraint;
    private List filteredSource;
    public final LoginListAdapter adapter;
    public final Filter.FilterResults results = new Filter.FilterResults();

    public LoginFilter(LoginListAdapter loginListAdapter) {
        this.adapter = loginListAdapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        List source = this.adapter.visibleLogins;
        ArrayList arrayList;
        boolean cacheValid;
        synchronized (this) {
            arrayList = this.filteredItems;
            // The source is compared by reference, so a new list object with equal contents still
            // forces a recompute; a cached null match list never counts as valid.
            cacheValid = arrayList != null && this.filteredSource == source
                    && ParcelChecks.areEqual(this.lastConstraint, charSequence);
        }
        // The list is recomputed only when nothing is cached, the login list has changed or the
        // constraint differs from lastConstraint. That field is set in publishResults, not here.
        if (!cacheValid) {
            arrayList = null;
            // With a null constraint or one that e0 accepts, arrayList stays null and the adapter
            // later gets visibleLogins unchanged; a null source also leaves it null.
            if (charSequence != null && !wc.j_2.e0(charSequence)) {
                Iterable logins = source;
                if (logins != null) {
                    ArrayList matches = new ArrayList();
                    for (Object obj : logins) {
                        LoginModel loginModel = (LoginModel) obj;
                        boolean matched = false;
                        // A null entry in the source never matches.
                        if (loginModel != null) {
                            ParcelChecks.checkNotNullParameter("constraint", charSequence);
                            // Only the query is lowercased, with Locale.ROOT, and again for each
                            // login; searchableTerms are compared as stored.
                            String lowerCase = charSequence.toString().toLowerCase(Locale.ROOT);
                            ParcelChecks.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
                            // Every word of the query must be contained in one of the login's terms.
                            Iterator it = wc.j_2.r0(lowerCase, new String[]{" "}).iterator();
                            boolean allWordsFound = true;
                            while (it.hasNext()) {
                                String word = (String) it.next();
                                List list = loginModel.searchableTerms;
                                boolean wordFound = false;
                                // A login with an empty term list fails on its first query word,
                                // since no term can match it.
                                if (!(list instanceof Collection) || !list.isEmpty()) {
                                    Iterator termIterator = list.iterator();
                                    while (termIterator.hasNext()) {
                                        if (wc.j_2.U((String) termIterator.next(), word)) {
                                            wordFound = true;
                                            break;
                                        }
                                    }
                                }
                                if (!wordFound) {
                                    allWordsFound = false;
                                    break;
                                }
                            }
                            matched = allWordsFound;
                        }
                        if (matched) {
                            matches.add(obj);
                        }
                    }
                    arrayList = matches;
                }
            }
        }
        // A fresh results object carries the matches and the list they were taken from.
        Filter.FilterResults filterResults = new Filter.FilterResults();
        // Index 0 holds the matches or null, index 1 the source list; publishResults reads them in
        // this order.
        filterResults.values = new Object[]{arrayList, source};
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        Object[] values = (Object[]) filterResults.values;
        ArrayList arrayList = (ArrayList) values[0];
        // All three cache fields change together under the lock, so performFiltering never sees a
        // match list paired with another query or source.
        synchronized (this) {
            this.lastConstraint = charSequence;
            this.filteredItems = arrayList;
            this.filteredSource = (List) values[1];
        }
        List items = arrayList;
        if (items == null) {
            items = this.adapter.visibleLogins;
        }
        this.adapter.submitList(items);
    }
}

package app.zenvirex.ui;

import android.widget.Filter;

import app.zenvirex.android.LoginModel;
import parcel.ParcelChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Filters adapter.visibleLogins and caches the result for the last published constraint.
 */
public final class LoginFilter extends Filter {
    public ArrayList filteredItems;
    public CharSequence lastConstraint;
    public final LoginListAdapter adapter;
    public final Filter.FilterResults results = new Filter.FilterResults();

    public LoginFilter(LoginListAdapter loginListAdapter) {
        this.adapter = loginListAdapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        // The list is recomputed only when nothing is cached or the constraint differs from
        // lastConstraint. That field is set in publishResults, not here.
        if (this.filteredItems == null || !ParcelChecks.areEqual(this.lastConstraint, charSequence)) {
            ArrayList arrayList = null;
            // If no filtering applies, or visibleLogins is null, filteredItems becomes null and
            // publishResults shows all visibleLogins.
            if (charSequence != null && !wc.j_2.e0(charSequence)) {
                Iterable logins = this.adapter.visibleLogins;
                if (logins != null) {
                    ArrayList matches = new ArrayList();
                    for (Object obj : logins) {
                        LoginModel loginModel = (LoginModel) obj;
                        boolean matched = false;
                        // Null entries never match.
                        if (loginModel != null) {
                            ParcelChecks.checkNotNullParameter("constraint", charSequence);
                            // Only the query is lowercased, with Locale.ROOT; searchableTerms are
                            // compared as they are stored. Example: "Mail Work" becomes the words
                            // "mail" and "work", and both must be found.
                            String lowerCase = charSequence.toString().toLowerCase(Locale.ROOT);
                            ParcelChecks.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
                            // Every word of the query must be contained in one of the login's terms.
                            Iterator it = wc.j_2.r0(lowerCase, new String[]{" "}).iterator();
                            boolean allWordsFound = true;
                            while (it.hasNext()) {
                                String word = (String) it.next();
                                List list = loginModel.searchableTerms;
                                boolean wordFound = false;
                                // A login with no searchable terms matches no word.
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
            this.filteredItems = arrayList;
        }
        // The shared results object is returned unfilled. The matches travel through filteredItems
        // instead.
        return this.results;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        this.lastConstraint = charSequence;
        List items = this.filteredItems;
        if (items == null) {
            // A null result means unfiltered, so the adapter's full visible list is submitted
            // again.
            items = this.adapter.visibleLogins;
        }
        this.adapter.submitList(items);
    }
}

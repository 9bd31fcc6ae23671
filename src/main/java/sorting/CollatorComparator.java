/*
 * Sorts AppInfo entries by displayName through a supplied Collator, so the order follows its
 * locale rules rather than raw character codes.
 */
package sorting;

import app.zenvirex.android.util.AndroidAppInfo.AppInfo;

import java.text.Collator;
import java.util.Comparator;

/** Orders apps by display name with the locale's collator (kind 1: AppInfoLoader). */
public final class CollatorComparator implements Comparator<Object> {
    public final Collator collator;
    public final int kind;

    public CollatorComparator(Collator collator, int kind) {
        this.collator = collator;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Elements must be AppInfo; any other type throws ClassCastException during the sort.
        return collator.compare(((AppInfo) a).displayName, ((AppInfo) b).displayName);
    }
}

// Stands for androidx.appcompat.widget.SearchView.OnQueryTextListener (R8-renamed).
package androidx.appcompat.widget;

public interface i3_2 extends SearchView.OnQueryTextListener {
}

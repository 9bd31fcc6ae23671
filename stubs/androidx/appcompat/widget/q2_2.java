// Stands for androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener (R8-renamed).
package androidx.appcompat.widget;

public interface q2_2 extends PopupMenu.OnMenuItemClickListener {
}

// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder (R8-renamed): a = itemView.
package f5;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class u1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public u1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}

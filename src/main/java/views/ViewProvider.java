/*
 * Gives callers a single View through getView.
 */
package views;

import android.view.View;

public interface ViewProvider
{
    View getView();
}

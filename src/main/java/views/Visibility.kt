package views

import android.view.View

/** VISIBLE for true, GONE for false. */
fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

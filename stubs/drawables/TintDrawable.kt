// Stands for androidx.core.graphics.drawable.DrawableCompat.setTint (R8-renamed top-level outline, as the Kotlin code imports it).
package drawables

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

fun tintDrawable(drawable: Drawable, color: Int) = DrawableCompat.setTint(drawable, color)

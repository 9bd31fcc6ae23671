package app.timeout

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** Kotlin form of [FragmentViewBindingDelegate]: `val binding by viewBinding(XBinding::bind)`. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(this, bind) as ReadOnlyProperty<Fragment, T>

/** The activity form: binds the content view (first child of android.R.id.content) on first use. */
fun <T : Any> Activity.viewBinding(bind: (View) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }

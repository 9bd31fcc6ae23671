package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/** Suspends until the LiveData holds a non-null value (at once if it already does) and returns it. */
suspend fun <T> LiveData<T>.awaitValue(): T = withContext(Dispatchers.Main.immediate) {
    value ?: suspendCancellableCoroutine { cont ->
        val observer = object : Observer<T> {
            override fun onChanged(value: T) {
                if (value == null) return
                removeObserver(this)
                if (cont.isActive) cont.resume(value)
            }
        }
        observeForever(observer)
        cont.invokeOnCancellation { Dispatchers.Main.immediate.dispatch(cont.context) { removeObserver(observer) } }
    }
}

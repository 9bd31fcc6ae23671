package handlers

import io.sentry.Sentry
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

/**
 * Catches what a launched coroutine throws: logs it and reports it to Sentry. kind is the
 * R8-merged handler's case; the push service's (1) is the only one in use.
 */
class ExceptionHandler(private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "uncaught exception in coroutine (handler $kind)")
        Sentry.captureException(exception)
    }
}

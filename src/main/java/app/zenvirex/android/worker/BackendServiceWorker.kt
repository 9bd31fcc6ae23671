/*
 * Base for backend workers: doWork gets the ClientCore, initializes it, then hands it to the
 * subclass's doBackendWork, and turns every outcome into a WorkManager Result. Init failure and
 * unexpected exceptions fail the work, and cancellation reports success. A NodeDomainException
 * retries or fails depending on retryOnNodeError.
 */
package app.zenvirex.android.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.zenvirex.core.AuthenticatorResult
import app.zenvirex.core.ClientCore
import app.zenvirex.core.NodeDomainException
import io.sentry.g2_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.yield
import timber.log.Timber

abstract class BackendServiceWorker(
    appContext: Context,
    params: WorkerParameters,
    // Whether a NodeDomainException leads to a retry instead of a failure.
    @JvmField val retryOnNodeError: Boolean = false,
) : CoroutineWorker(appContext, params) {
    abstract suspend fun doBackendWork(backendService: ClientCore): Result

    override suspend fun doWork(): Result {
        g2_2.a("performing work: ${this::class.java.simpleName}")
        try {
            val backendService = ClientCore.getBackendService(applicationContext)
            val serviceResult = backendService.initializeBackend()
            if (!serviceResult) {
                Timber.d("Backend init failed, giving up ${this::class.java.simpleName}")
                return Result.failure()
            }

            // Cancellation checkpoint between init and the subclass work. If the worker was
            // stopped in the meantime, the CancellationException thrown here is caught below and
            // the work ends as success.
            yield()

            return doBackendWork(backendService)
        } catch (ex: CancellationException) {
            return Result.success()
        } catch (ex: NodeDomainException) {
            if (retryOnNodeError) {
                Timber.d(ex, "NodeDomainException, trying again")
                // A NoResponse error still retries but is not passed to g2_2.b.
                if (ex.code != AuthenticatorResult.NoResponse.code) {
                    g2_2.b(ex)
                }
                return Result.retry()
            } else {
                Timber.d(ex, "NodeDomainException, giving up")
                g2_2.b(ex)
                return Result.failure()
            }
        } catch (ex: Exception) {
            Timber.d(ex, "Unexpected exception, giving up")
            g2_2.b(ex)
            return Result.failure()
        }
    }
}

package platformservices

import adapters.AdapterCallback
import adapters.IndexedAdapter
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.util.Log
import app.zenvirex.android.AuthRepository
import appupdate.AppUpdateService
import appupdate.AppUpdateServiceProxy
import appupdate.AppUpdateServiceStub
import appupdate.BinderConverter
import assetpacks.AssetPackSync
import assetpacks.FailureListener
import client.ApiResult
import com.google.firebase.components.ComponentRegistrar
import components.RegisteredComponent
import components.RegistrarProcessor
import app.zenvirex.core.ClientCore
import app.database.DatabaseConfiguration
import app.database.OpenHelperFactory
import app.database.SupportOpenHelper
import factories.NamedFactory
import hooks.LifecycleHook
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.d4_2
import io.sentry.s3_2
import mapping.IntMapper
import onboarding.OnboardingPrefs
import prefs.PrefsFactory
import providers.IndexedProvider
import requests.RequestInfo
import results.ResultMapper
import selectors.IndexedSelector
import sqlite.FrameworkOpenHelper
import tasks.PendingTask
import tasks.TaskContinuation
import timber.log.Timber
import timing.TimeSource
import util.StorageHelper
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

/**
 * Hub for third-party services.
 */
class ServiceHub : ResultMapper, LifecycleHook, TaskContinuation, IntMapper, BinderConverter, FailureListener,
    TimeSource, io.sentry.o0_2, d4_2, ILogger, io.sentry.transport.f_2, io.sentry.backpressure.a_2,
    io.sentry.transport.h_2, OpenHelperFactory, RegistrarProcessor, io.sentry.t0, AdapterCallback {

    suspend fun resetLocalAppData(context: Context, allData: Boolean, coroutines: Boolean) {
        // The message is built and logged only when at least one Timber tree is planted.
        if (Timber.treeCount > 0) {
            val message = if (allData) {
                "Resetting local app data (including backup)"
            } else {
                "Resetting local app data (except for backup)"
            }
            Timber.d(null as Throwable?, message)
        }

        // allData only changes the log message. It is not passed to any of the clearing steps.
        AuthRepository.get(context).clearVault()
        ClientCore.get(context).awaitBackend()

        // The prefs reset runs only when coroutines is true and the API level is at least 24.
        // Otherwise only the vault and backend steps run.
        if (coroutines && Build.VERSION.SDK_INT >= 24) {
            // Both steps run under the OnboardingPrefs lock, so other code that locks on it sees
            // them happen together.
            synchronized(OnboardingPrefs) {
                OnboardingPrefs.instance = null
                StorageHelper.resetFor(context)
            }
            // This runs after the lock is released.
            PrefsFactory.get(context)
        }
    }

    override fun onFailure(e: Exception) {
        val message = String.format("Could not sync active asset packs. %s", e)
        val args = arrayOfNulls<Any>(0)
        AssetPackSync.logger.log(args, message)
    }

    override fun b(event: s3_2) {
        // no-op
    }

    override fun c(): Boolean {
        return true
    }

    override fun close() {
        // no-op
    }

    override fun d(): Boolean {
        return false
    }

    override fun e(options: SentryOptions, requestInfo: RequestInfo): io.sentry.transport.g_2 {
        return io.sentry.transport.d_2(
            options,
            io.sentry.transport.n_2(options),
            options.transportGate,
            requestInfo
        )
    }

    override fun process(registrar: ComponentRegistrar): List<*> {
        val list = ArrayList<Any?>()
        // Named components are replaced by a copy whose factory is a NamedFactory wrapping the
        // original. Unnamed ones are kept as they are. The order and count of the list stay the
        // same.
        for (registered in registrar.components as List<RegisteredComponent>) {
            var component = registered
            val name = component.name
            if (name != null) {
                val factory = NamedFactory(1, component, name)
                component = RegisteredComponent(
                    name,
                    component.interfaces,
                    component.dependencies,
                    component.instantiation,
                    component.type,
                    factory,
                    component.events
                )
            }
            list.add(component)
        }
        return list
    }

    override fun map(value: Int): Int {
        return value
    }

    @Throws(IOException::class)
    override fun then(task: PendingTask): Any {
        // A successful result must be a Bundle, or the cast throws ClassCastException.
        if (task.isSuccessful()) {
            return task.getResult() as Bundle
        }
        // Level 3 is Log.DEBUG. The log line is optional, but a failed task always ends in an
        // IOException carrying the task's exception as its cause.
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: " + task.getException().toString())
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.getException())
    }

    override fun i(span: io.sentry.q0_2) {
        // no-op
    }

    override fun j(transaction: io.sentry.r0_2): List<*>? {
        return null
    }

    /**
     * The message is used as a format string, so every % in it must match an entry in args.
     */
    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        System.out.println(String.format("%s: %s", level, String.format(message, *args)))
    }

    override fun l(timeout: Long) {
        // no-op
    }

    override fun m(transaction: io.sentry.r0_2) {
        // no-op
    }

    override fun fromBinder(binder: IBinder?): Any? {
        // Reading the stub's field loads the stub class first
        AppUpdateServiceStub.marker
        val service: AppUpdateService?
        if (binder == null) {
            service = null
        } else {
            // A binder from the same process returns its local interface directly. A remote binder
            // is wrapped in a proxy. A null binder yields null.
            val local = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService")
            service = if (local is AppUpdateService) local else AppUpdateServiceProxy(binder)
        }
        return service
    }

    override fun isEnabled(level: SentryLevel?): Boolean {
        return true
    }

    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        if (throwable == null) {
            log(level, message, *args)
        } else {
            val out = System.out
            val formatArgs = arrayOfNulls<Any>(4)
            formatArgs[0] = level
            formatArgs[1] = String.format(message, *args)
            formatArgs[2] = throwable.toString()
            val writer = StringWriter()
            throwable.printStackTrace(PrintWriter(writer))
            formatArgs[3] = writer.toString()
            // The output is the level and formatted message, then the throwable's text, then its
            // full stack trace.
            out.println(String.format("%s: %s \n %s\n%s", *formatArgs))
        }
    }

    /**
     * Uptime excludes time spent in deep sleep, so values only compare within one boot.
     */
    override fun now(): Long {
        return SystemClock.uptimeMillis()
    }

    override fun r(): Int {
        return 0
    }

    override fun s(runnable: Runnable, delay: Long): Future<*> {
        return FutureTask<Any?>(io.sentry.x_2(2))
    }

    override fun start() {
        // no-op
    }

    override fun submit(runnable: Runnable): Future<*> {
        return FutureTask<Any?>(io.sentry.x_2(1))
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        if (throwable == null) {
            // This calls the vararg overload with no args, so the message is still run through
            // String.format.
            log(level, message)
        } else {
            val out = System.out
            val formatArgs = arrayOfNulls<Any>(3)
            formatArgs[0] = level
            // The throwable's text is the only format argument, so a %s in the message takes it.
            formatArgs[1] = String.format(message, throwable.toString())
            val writer = StringWriter()
            throwable.printStackTrace(PrintWriter(writer))
            formatArgs[2] = writer.toString()
            out.println(String.format("%s: %s\n%s", *formatArgs))
        }
    }

    override fun mapResult(result: ApiResult): Any? {
        // Any result that is not a ResultWrapper throws ClassCastException.
        return (result as ResultWrapper).value
    }

    override fun create(configuration: DatabaseConfiguration): SupportOpenHelper {
        return io.sentry.android.sqlite.d_2.c(
            FrameworkOpenHelper(
                configuration.context,
                configuration.name,
                configuration.callback,
                configuration.useNoBackupDirectory,
                configuration.allowDataLossOnRecovery
            )
        )
    }

    companion object {

        @JvmField
        val defaultLogger = ServiceHub()

        @JvmField
        val fallbackLogger = ServiceHub()

        @JvmField
        val zeroSource = IndexedSelector(0)

        @JvmField
        val oneSource = IndexedSelector(1)

        @JvmField
        val uploadHub = ServiceHub()

        @JvmField
        val sessionHub = ServiceHub()

        @JvmField
        val flushHub = ServiceHub()

        @JvmField
        val assetHub = ServiceHub()

        @JvmField
        val labelSource = IndexedProvider(13)

        @JvmField
        val pingHub = ServiceHub()

        @JvmField
        val storeHub = ServiceHub()

        @JvmField
        val cacheHub = ServiceHub()

        @JvmField
        val queueHub = ServiceHub()

        @JvmField
        val retryHub = ServiceHub()

        @JvmField
        val timerHub = ServiceHub()

        @JvmField
        val clockHub = ServiceHub()

        @JvmField
        val fourthSource = IndexedAdapter(4)

        @JvmField
        val fifthSource = IndexedAdapter(5)

        @JvmField
        val idleHub = ServiceHub()

        /**
         * Deletes file or directory.
         *
         * @param file File or directory to delete.
         *
         * @return {@code true} if deleted successfully, otherwise {@code false}.
         */
        @JvmStatic
        fun deleteRecursively(file: File?): Boolean {
            if (file == null) {
                return false
            }

            // A directory is deleted only after all its children are. The first child that fails
            // stops the walk, leaving the rest and the directory in place.
            if (file.isDirectory) {
                // Delete all children
                for (filename in file.list()) {
                    if (!deleteRecursively(File(file, filename))) {
                        return false
                    }
                }
                // Then delete parent directory itself
                return file.delete()
            }

            if (file.isFile) {
                // Delete single file
                return file.delete()
            }

            // A path that is neither a file nor a directory, such as one that does not exist,
            // returns false.
            return false
        }

        @JvmStatic
        fun isClassAvailable(options: SentryOptions?, className: String): Boolean {
            // This is true only when Class.forName loads and initializes the class. With null
            // options, failures are not logged.
            return loadClass(className, options?.logger) != null
        }

        @JvmStatic
        fun loadClass(className: String, logger: ILogger?): Class<*>? {
            // Class.forName also runs static initializers, so their errors fall into the Throwable
            // branch. A missing class is logged only at DEBUG level.
            try {
                return Class.forName(className)
            } catch (e: ClassNotFoundException) {
                logger?.log(SentryLevel.DEBUG, "Class not available:" + className, e)
            } catch (e: UnsatisfiedLinkError) {
                logger?.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) " + className, e)
            } catch (e: Throwable) {
                logger?.log(SentryLevel.ERROR, "Failed to initialize " + className, e)
            }
            return null
        }
    }
}

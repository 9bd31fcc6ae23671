/*
 * Provides a Sentry ILogger that prints every message to System.out, plus a local-data reset
 * routine and static helpers for recursive deletion and reflective class loading. Each log
 * overload formats the message with String.format and prefixes the level. When a throwable is
 * given, it also appends the throwable's text and a stack trace captured through a StringWriter.
 * loadClass reports failures through the ILogger it is handed.
 */
package platformservices

import android.content.Context
import android.os.Build
import app.zenvirex.android.AuthRepository
import app.zenvirex.core.ClientCore
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import onboarding.OnboardingPrefs
import prefs.PrefsFactory
import timber.log.Timber
import util.StorageHelper
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Hub for third-party services.
 */
// The R8-merged library parts (Play services tasks, in-app update binder, Firebase components, Sentry transport,
// SQLite helpers) are taken out: nothing in the program constructs them (README, "Left out of the build").
class ServiceHub : ILogger {

    /**
     * Clears the vault and waits for the backend before any preference reset; allData only chooses
     * which debug message is logged.
     */
    suspend fun resetLocalAppData(context: Context, allData: Boolean, coroutines: Boolean) {
        // Building the message is skipped when no Timber tree is planted.
        if (Timber.treeCount > 0) {
            val message = if (allData) {
                "Resetting local app data (including backup)"
            } else {
                "Resetting local app data (except for backup)"
            }
            Timber.d(null as Throwable?, message)
        }

        AuthRepository.getInstance(context).clearVault()
        ClientCore.get(context).awaitBackend()

        // The preference reset needs both the coroutines flag and API 24 or later.
        if (coroutines && Build.VERSION.SDK_INT >= 24) {
            // The lock makes dropping the instance and resetting storage one step for other code
            // locking the same object; PrefsFactory.get then runs outside it.
            synchronized(OnboardingPrefs) {
                OnboardingPrefs.instance = null
                StorageHelper.resetFor(context)
            }
            PrefsFactory.get(context)
        }
    }

    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        // DEBUG with "x=%d" and argument 5 prints "DEBUG: x=5".
        System.out.println(String.format("%s: %s", level, String.format(message, *args)))
    }

    override fun isEnabled(level: SentryLevel?): Boolean {
        return true
    }

    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        // Without a throwable no stack trace is printed.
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
            out.println(String.format("%s: %s \n %s\n%s", *formatArgs))
        }
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        if (throwable == null) {
            log(level, message)
        } else {
            val out = System.out
            val formatArgs = arrayOfNulls<Any>(3)
            formatArgs[0] = level
            // The throwable's toString is the only format argument, so a %s in the message is
            // replaced by it.
            formatArgs[1] = String.format(message, throwable.toString())
            val writer = StringWriter()
            throwable.printStackTrace(PrintWriter(writer))
            formatArgs[2] = writer.toString()
            out.println(String.format("%s: %s\n%s", *formatArgs))
        }
    }

    companion object {

        /**
         * Each field is a separate instance, but the class has no state, so they all log alike.
         */
        @JvmField
        val defaultLogger = ServiceHub()

        @JvmField
        val fallbackLogger = ServiceHub()

        @JvmField
        val uploadHub = ServiceHub()

        @JvmField
        val sessionHub = ServiceHub()

        @JvmField
        val flushHub = ServiceHub()

        @JvmField
        val assetHub = ServiceHub()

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

            // A null list() result returns false without deleting anything.
            if (file.isDirectory) {
                // Delete all children
                for (filename in file.list() ?: return false) {
                    // The first failing child stops the walk; children already deleted stay gone.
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

            // A path that is neither directory nor file, for example a missing one, returns false.
            return false
        }

        @JvmStatic
        fun isClassAvailable(options: SentryOptions?, className: String): Boolean {
            // Null options mean no logger, so failures show only as a false result.
            return loadClass(className, options?.logger) != null
        }

        @JvmStatic
        fun loadClass(className: String, logger: ILogger?): Class<*>? {
            try {
                return Class.forName(className)
            } catch (e: ClassNotFoundException) {
                logger?.log(SentryLevel.DEBUG, "Class not available:" + className, e)
            } catch (e: UnsatisfiedLinkError) {
                logger?.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) " + className, e)
            } catch (e: Throwable) {
                // Class.forName also initializes the class, so errors thrown during initialization
                // land here and give null.
                logger?.log(SentryLevel.ERROR, "Failed to initialize " + className, e)
            }
            return null
        }
    }
}

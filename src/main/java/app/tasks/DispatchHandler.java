/*
 * Routes several unrelated callbacks through one class, where the int kind given at construction
 * picks the branch each interface method runs, so an instance only makes sense for the methods its
 * kind serves. apply reads or maps values around the event store, wraps lock and open timeouts,
 * wraps camera sources and answers boolean checks. gammaTransform converts single values between
 * sRGB and linear light. createComponent builds components from a container. b configures Sentry
 * and installs a kind 22 instance as the before-send hook, whose execute then filters events at
 * send time.
 */
package app.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.i4_2;
import androidx.core.splashscreen.SplashScreen;

import app.zenvirex.android.ZenvirexApplication;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import io.sentry.Hint;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.timber.SentryTimberIntegration;
import io.sentry.e3_2;
import io.sentry.f2_2;

import java.util.List;
import java.util.Set;

import application.ApplicationCompanion;
import color.ColorSpaceTables;
import color.TransferCurve;
import components.ComponentCreator;
import components.LazyValue;
import core.CameraSource;
import core.ConfigKey;
import core.ConfigKeys;
import encoding.DataFormat;
import eventstore.EventDatabase;
import eventstore.StoreFunction;
import eventstore.StoreFunctions;
import executors.MainThreadExecutor;
import function.ValueMapper;
import mapping.MappingFunction;
import sync.SynchronizationError;
import versions.UserAgentProvider;
import versions.VersionEntry;
import versions.VersionRegistry;
import wrappers.CameraSourceWrapper;

public final class DispatchHandler
        implements ValueMapper, ResultFunction, TransferCurve, MappingFunction, f2_2, e3_2, StoreFunction,
        ComponentCreator, SplashScreen.KeepOnScreenCondition {
    /**
     * Set once at construction and read by every method to choose its branch; a kind with no
     * matching case falls into that method's default branch, and each method's default differs.
     */
    public final int kind;

    public DispatchHandler(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        // Unlisted kinds, including 22 and 23 used for Sentry and the splash, reach the default
        // branch, which expects o to be a Throwable.
        switch (kind) {
            default: {
                final Throwable t = (Throwable) o;
                final DataFormat format = EventDatabase.DEFAULT_FORMAT;
                // The cause is kept on the new error so the original failure stays attached to the
                // lock timeout.
                throw new SynchronizationError("Timed out while trying to acquire the lock.", t);
            }
            case 28: {
                final Cursor cursor = (Cursor) o;
                final DataFormat format = EventDatabase.DEFAULT_FORMAT;
                // Only column 0 of the first row is read; a cursor with no rows yields 0L, so an
                // empty result reads the same as a stored zero.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            case 27: {
                final Throwable t = (Throwable) o;
                final DataFormat format = EventDatabase.DEFAULT_FORMAT;
                // Same wrapping as the lock timeout, but for a failed database open.
                throw new SynchronizationError("Timed out while trying to open db.", t);
            }
            case 26: {
                final SQLiteDatabase database = (SQLiteDatabase) o;
                final DataFormat format = EventDatabase.DEFAULT_FORMAT;
                // Joining contexts to events returns only contexts that have at least one stored
                // event, and distinct collapses a context with many events to a single row;
                // StoreFunctions(0) maps each row of the cursor.
                return (List) EventDatabase.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new StoreFunctions(0));
            }
            case 10: {
                return new CameraSourceWrapper((CameraSource) o);
            }
            case 6: {
                final ConfigKey key = ConfigKeys.DEFAULT_KEY;
                return null;
            }
            case 3: {
                final int level = CaptureResultDefaults.level;
                return Boolean.FALSE;
            }
            case 2: {
                // Autoboxed result: [false, true] gives true, while an empty list or one holding
                // only false gives false.
                return ((List) o).contains(Boolean.TRUE);
            }
            case 0: {
                return Boolean.TRUE;
            }
        }
    }

    @Override
    public final void b(final SentryOptions sentryOptions) {
        final ApplicationCompanion companion = ZenvirexApplication.Companion;
        // Timber logging is bridged into Sentry at the levels passed here.
        sentryOptions.addIntegration(new SentryTimberIntegration(SentryLevel.FATAL, SentryLevel.INFO, io.sentry.SentryLogLevel.INFO));
        // A fresh kind 22 instance is needed because execute only filters when its own kind is 22;
        // installing this instance would filter nothing unless it were kind 22 itself.
        sentryOptions.setBeforeSend(new DispatchHandler(22));
    }

    @Override
    public final SentryEvent execute(final SentryEvent event, final Hint hint) {
        // Kind 22: drops every event while debugMode is set, otherwise hands it on unchanged.
        return this.kind == 22 && ZenvirexApplication.debugMode ? null : event;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        // Kind 23: the splash stays until routing starts the next activity.
        return this.kind == 23;
    }

    @Override
    public final double gammaTransform(double n) {
        switch (this.kind) {
            default: {
                // Kinds other than 16 and 17 pass the value through unchanged.
                return n;
            }
            case 17: {
                // sRGB vers linéaire
                float[] values = ColorSpaceTables.values;
                double abs;
                if (n < 0.0) {
                    abs = -n;
                } else {
                    abs = n;
                }
                // Uses the sRGB decoding curve with the sign restored afterwards, so negative
                // inputs mirror positive ones. Example: 0.5 gives 0.5·0.9479 + 0.0521 ≈ 0.526, and
                // 0.526^2.4 ≈ 0.214. An input of −0.5 gives −0.214. Inputs below 0.04045 take the
                // linear segment.
                return Math.copySign((abs >= 0.04045) ? Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                        : (0.07739938080495357 * abs), n);
            }
            case 16: {
                // linéaire vers sRGB
                float[] values = ColorSpaceTables.values;
                double abs;
                if (n < 0.0) {
                    abs = -n;
                } else {
                    abs = n;
                }
                // Inverse of kind 17. Subtracting 0.0521 and dividing by 0.9479 equals
                // 1.055·x^(1/2.4) − 0.055. Example: 0.002 is below the threshold, so it returns
                // 0.002 / 0.0774 ≈ 0.0258. 0.214 returns to about 0.5.
                n = Math.copySign((abs >= 0.0031308049535603718)
                        ? ((Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991)
                        : (abs / 0.07739938080495357), n);
                return n;
            }
        }
    }

    @Override
    public final Object createComponent(final i4_2 container) {
        final int kind = this.kind;
        Object result = null;
        switch (kind) {
            default: {
                final Set entries = container.g(VersionEntry.class);
                // instance unique créée à la demande, verrouillage à double vérification
                VersionRegistry registry = VersionRegistry.instance;
                if (registry == null) {
                    // The field is read again inside the lock so that two threads which both saw
                    // null create only one registry, and the later one reuses the first.
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                // The provider gets every VersionEntry registered in the container together with
                // the shared registry.
                result = new UserAgentProvider(entries, registry);
                break;
            }
            case 6: {
                // Kinds 4 to 6 hand the container to the matching Firebase registrar and return
                // whatever it builds.
                result = FirebaseMessagingRegistrar.a(container);
                break;
            }
            case 5: {
                result = FirebaseInstallationsRegistrar.a(container);
                break;
            }
            case 4: {
                result = TransportRegistrar.a(container);
                break;
            }
            case 3: {
                final LazyValue lazy = ExecutorsRegistrar.a;
                // Kind 3 returns the main-thread executor singleton directly; kinds 0 to 2 call
                // get on ExecutorsRegistrar's static fields.
                result = MainThreadExecutor.INSTANCE;
                break;
            }
            case 2: {
                result = ExecutorsRegistrar.b.get();
                break;
            }
            case 1: {
                result = ExecutorsRegistrar.c.get();
                break;
            }
            case 0: {
                result = ExecutorsRegistrar.a.get();
                break;
            }
        }
        return result;
    }
}

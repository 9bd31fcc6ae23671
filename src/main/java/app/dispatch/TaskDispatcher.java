/*
 * Adapts one object to many single-method callback interfaces: each instance pairs a target with
 * an integer kind, and each callback casts the target to the type that kind selects and runs that
 * branch. The branches cover a gzip JSON POST whose result carries status, redirect and
 * next-request delay, and scope and envelope updates through the io.sentry types. They also cover
 * image-reader callbacks, database reads inside transactions, attaching future completers, and
 * turning a finished task's bundle into a registration string. Beyond the two final fields no
 * state is kept between calls. The creator must pair each kind with a target of the matching type,
 * or the cast in that branch throws ClassCastException.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.i4_2;

import app.zenvirex.android.SetClientCoreParametersResponse;

import b0.p0_2;
import b0.q0_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.util.s0_2;
import app.util.w0_2;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.m0_2;
import io.sentry.n0_2;
import io.sentry.r3_2;
import io.sentry.y1_2;
import io.sentry.z1_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.tasks.j0_2;
import app.tasks.k0_2;
import app.tasks.l0_2;
import app.tasks.n2_2;
import app.tasks.y0_2;

import w4.m1_2;

import z.r0_2;
import z.v0_2;
import z.z0_2;

/**
 * Routes callbacks of several library interfaces to a target object; the kind selects which behaviour runs.
 */
public final class TaskDispatcher implements y8.d_2, l3.j_2, o.a_2, d4.f_2, z1_2, a8.b_2, j4.d_2, y8.a_2, io.sentry.util.a_2, e0.a_2, p0_2, wa.e_2, j4.a0_2, io.sentry.instrumentation.file.a_2 {
    /**
     * Chooses the branch in every switch; a value with no case of its own runs that method's
     * default branch and its cast. In call() and g() the value itself is used as data, as the
     * written value and as the sheet state.
     */
    public final int kind;
    /**
     * Receiver of the dispatched work; its runtime type must match what the kind's branch casts it
     * to.
     */
    public final Object target;

    /**
     * Stores both values unchecked, so a mismatched pair fails only when a callback first runs.
     */
    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a_4(Object input) throws IOException {
        // Kind 4 configures a shared provider; every other kind performs the HTTP upload branch.
        switch (this.kind) {
            // Writes the config into the field e of the single shared instance m0.d_2.f, so each
            // call overwrites what an earlier call stored before that instance is returned.
            case 4 -> {
                Context context = (Context) target;
                z.t_2 cameraConfig = (z.t_2) input;
                m0.d_2 provider = m0.d_2.f;
                provider.e = cameraConfig;
                oc.i_2.j0(context);
                return provider;
            }

            // Encodes request.b through transport.a as gzipped JSON, POSTs it to request.a and
            // folds the outcome into r7.c_2(status, redirect URL, next-request millis).
            default -> {
                r7.d_2 transport = (r7.d_2) target;
                r7.b_2 request = (r7.b_2) input;
                transport.getClass();
                URL url = request.a;
                String tag = h6.f_2.R("CctTransportBackend");
                if (Log.isLoggable(tag, 4)) {
                    Log.i(tag, String.format("Making request to: %s", url));
                }
                HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                // Connect timeout is fixed at 30000 ms while the read timeout comes from
                // transport.g.
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(transport.g);
                connection.setDoOutput(true);
                // Redirects are not followed here, so a 301, 302 or 307 reaches the status check
                // below and its Location is handed back to the caller.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                connection.setRequestProperty("Content-Encoding", "gzip");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept-Encoding", "gzip");
                String apiKey = request.c;
                // The key header is sent only when request.c is non-null; a null key sends the
                // request without it.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                }
                // The try-with-resources closes the gzip stream before the response is read, which
                // flushes the compressed trailer; reading first would leave the body incomplete.
                try (OutputStream outputStream = connection.getOutputStream();
                     OutputStream stream = new GZIPOutputStream(outputStream)) {
                    transport.a.a(request.b, new BufferedWriter(new OutputStreamWriter(stream)));
                } catch (ConnectException | UnknownHostException e) {
                    h6.f_2.H("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                    return new r7.c_2(500, null, 0L);
                } catch (za.b_2 | IOException e) {
                    h6.f_2.H("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                    return new r7.c_2(400, null, 0L);
                }
                // An IOException thrown here or later while reading is not caught and leaves a_4
                // through its throws clause.
                int responseCode = connection.getResponseCode();
                Integer statusCode = responseCode;
                String statusTag = h6.f_2.R("CctTransportBackend");
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(statusTag, String.format("Status Code: %d", statusCode));
                }
                h6.f_2.C("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                h6.f_2.C("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                // For example a 307 with Location set yields r7.c_2(307, that URL, 0).
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    String location = connection.getHeaderField("Location");
                    return new r7.c_2(responseCode, new URL(location), 0L);
                }
                // Any other non-200 status, say 404, yields r7.c_2(404, null, 0) without reading a
                // body.
                if (responseCode != 200) {
                    return new r7.c_2(responseCode, null, 0L);
                }
                // The body is unzipped only when the response Content-Encoding equals "gzip";
                // otherwise the raw stream is parsed, and the parsed field a becomes the
                // next-request delay.
                try (InputStream inputStream = connection.getInputStream();
                     InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                             ? new GZIPInputStream(inputStream) : inputStream) {
                    long nextRequestMillis = s7.n_2.a(new BufferedReader(new InputStreamReader(stream))).a;
                    return new r7.c_2(responseCode, null, nextRequestMillis);
                }
            }
        }
    }

    @Override
    public void b(Object input) {
        switch (this.kind) {
            // Logs the timeout warning through client.g only when hint.c() returns false; a true
            // result does nothing.
            case 18 -> {
                io.sentry.s_2 client = (io.sentry.s_2) target;
                io.sentry.hints.f_2 hint = (io.sentry.hints.f_2) input;
                client.getClass();
                if (!hint.c()) {
                    client.g.k(SentryLevel.WARNING, "Timed out waiting for envelope submission.", new Object[0]);
                }
            }

            // Adds envelope.V to the collection envelope.W, then logs the enqueue at DEBUG through
            // the transport's logger.
            default -> {
                io.sentry.transport.d_2 transport = (io.sentry.transport.d_2) target;
                io.sentry.o_2 envelope = (io.sentry.o_2) input;
                transport.getClass();
                envelope.W.add(envelope.V);
                transport.S.getLogger().k(SentryLevel.DEBUG, "Envelope enqueued", new Object[0]);
            }
        }
    }

    @Override
    public void c(q0_2 imageReader) {
        // The whole switch is wrapped so that any Throwable, including the checked exception
        // AutoCloseable.close() may throw, is rethrown unchanged through sneakyThrow.
        try {
            switch (this.kind) {
                // A null image from f() is ignored; an IllegalStateException from acquiring is
                // logged and swallowed, so the callback never fails on it.
                case 0 -> {
                    n2_2 zslControl = (n2_2) target;
                    zslControl.getClass();
                    try {
                        v0_2 image = imageReader.f();
                        if (image != null) {
                            zslControl.b.b(image);
                        }
                    } catch (IllegalStateException e) {
                        p5.a_2.e0("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                    }
                }

                // The counter S is raised while holding lock Q so concurrent callbacks count
                // consistently; l runs after the lock is released.
                case 1 -> {
                    z0_2 readerProxy = (z0_2) target;
                    synchronized (readerProxy.Q) {
                        readerProxy.S++;
                    }
                    readerProxy.l(imageReader);
                }

                // Any image acquired here is closed at once as an unwanted one; every path,
                // whether an image came back, none did, or acquiring threw, still calls d0.h_2.y()
                // and a.b_2.H(captureNode.R).
                default -> {
                    a0.h_2 captureNode = (a0.h_2) target;
                    captureNode.getClass();
                    try {
                        AutoCloseable image = imageReader.f();
                        if (image != null) {
                            d0.h_2.y();
                            a.b_2.H(captureNode.R);
                            p5.a_2.a0("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                            image.close();
                        } else {
                            new r0_2("Failed to acquire latest image", null);
                            d0.h_2.y();
                            a.b_2.H(captureNode.R);
                        }
                    } catch (IllegalStateException e) {
                        new r0_2("Failed to acquire latest image", e);
                        d0.h_2.y();
                        a.b_2.H(captureNode.R);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object call() throws IOException {
        ((io.sentry.instrumentation.file.d_2) target).Q.write(kind);
        return 1;
    }

    @Override
    public Object d() {
        switch (this.kind) {
            // The cutoff is the current reading of store.R minus store.T.d; for example 1,000,000
            // minus 600,000 gives 400,000, which z7.e_2 receives, and its Integer result is
            // unboxed and returned.
            case 9 -> {
                z7.l_2 store = (z7.l_2) target;
                long cutoff = ((b8.b_2) store.R).a() - store.T.d;
                return ((Integer) store.j(new z7.e_2(store, cutoff, 0))).intValue();
            }

            // Here the target is a y7.i_2 whose field i holds the store; the result of store.j is
            // discarded and null returned.
            case 10 -> {
                z7.l_2 store = (z7.l_2) ((y7.i_2) target).i;
                store.getClass();
                store.j(new z7.h_2(store, 0));
                return null;
            }

            // Reads the dropped-event counts in a transaction; endTransaction sits in finally so
            // the transaction ends even if the query or the mapper throws, and it is marked
            // successful only after z7.l_2.A returns.
            case 11 -> {
                z7.l_2 store = (z7.l_2) target;
                store.getClass();
                int ignored = w7.a_2.e;
                h6.n_2 builder = new h6.n_2(5);
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.c();
                database.beginTransaction();
                w7.a_2 metrics;
                try {
                    metrics = (w7.a_2) z7.l_2.A(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new j0.e_2(store, map, builder, 5));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }

            // Calls uploader.c.a(context, 1, false) once for each transport context that store.j
            // returns, in iteration order.
            default -> {
                y7.j_2 uploader = (y7.j_2) target;
                z7.l_2 store = (z7.l_2) uploader.b;
                store.getClass();
                for (t7.i_2 transportContext : (Iterable<t7.i_2>) store.j(new t.e0_2(26))) {
                    ((y7.c_2) uploader.c).a(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void e(m0_2 scope) {
        switch (this.kind) {
            // Copies the ids from the response into the scope and tells every scope observer after
            // each change; clientId goes into a ConcurrentHashMap, so a null clientId makes put
            // throw NullPointerException.
            case 7 -> {
                SetClientCoreParametersResponse response = (SetClientCoreParametersResponse) target;
                d5.a_2.m("$ids", response);
                d5.a_2.m("it", scope);
                y1_2 scopeImpl = (y1_2) scope;
                ConcurrentHashMap tags = scopeImpl.i;
                String clientId = response.clientId;
                tags.put("clientId", clientId);
                SentryOptions options = scopeImpl.k;
                for (n0_2 observer : options.getScopeObservers()) {
                    observer.c(clientId);
                    observer.b(tags);
                }
                // The extras and their observers are touched only when sessionId is non-null, so
                // an earlier sessionId stays in place otherwise.
                String sessionId = response.sessionId;
                if (sessionId != null) {
                    ConcurrentHashMap extras = scopeImpl.h;
                    extras.put("sessionId", sessionId);
                    for (n0_2 observer : options.getScopeObservers()) {
                        observer.f(sessionId);
                        observer.h(extras);
                    }
                }
                // The user is always replaced: a null userId sets scope field d to null, clearing
                // any earlier user, and observers are still told about that null.
                String userId = response.userId;
                io.sentry.protocol.c0_2 user = null;
                if (userId != null) {
                    user = new io.sentry.protocol.c0_2();
                    user.R = userId;
                }
                scopeImpl.d = user;
                for (n0_2 observer : options.getScopeObservers()) {
                    observer.i(user);
                }
            }

            // Copies the scope's field d into the AtomicReference held as target.
            case 20 -> ((AtomicReference) target).set(((y1_2) scope).d);

            // Fetches the "app" context or creates and registers one, then sets its field Y to a
            // one-element list holding screen, or to null when screen is null.
            case 21 -> {
                String screen = (String) target;
                y1_2 scopeImpl = (y1_2) scope;
                scopeImpl.getClass();
                io.sentry.protocol.c_2 contexts = scopeImpl.p;
                io.sentry.protocol.a_2 app = (io.sentry.protocol.a_2) contexts.e(io.sentry.protocol.a_2.class, "app");
                if (app == null) {
                    app = new io.sentry.protocol.a_2();
                    contexts.put("app", app);
                }
                if (screen == null) {
                    app.Y = null;
                } else {
                    ArrayList list = new ArrayList<>(1);
                    list.add(screen);
                    app.Y = list;
                }
                // Observers get the whole contexts object, not only the app entry.
                for (n0_2 observer : scopeImpl.k.getScopeObservers()) {
                    observer.j(contexts);
                }
            }

            // Sets the start timestamp only while tracker.Q is still 0 and the session has a start
            // date; once a start time such as 5000 ms is stored, later calls leave it alone.
            case 23 -> {
                io.sentry.android.core.g0_2 tracker = (io.sentry.android.core.g0_2) target;
                if (tracker.Q.get() == 0L) {
                    r3_2 session = ((y1_2) scope).l;
                    if (session != null) {
                        Date started = session.Q;
                        if ((started == null ? null : (Date) started.clone()) != null) {
                            AtomicLong timestamp = tracker.Q;
                            Date startedCopy = session.Q;
                            timestamp.set((startedCopy != null ? (Date) startedCopy.clone() : null).getTime());
                        }
                    }
                }
            }

            // Hands the scope's e method a t.f0_2 built from the listener, the value 11 and the
            // scope.
            case 24 -> {
                io.sentry.android.core.internal.gestures.e_2 gestureListener = (io.sentry.android.core.internal.gestures.e_2) target;
                gestureListener.getClass();
                t.f0_2 callback = new t.f0_2(gestureListener, 11, scope);
                ((y1_2) scope).e(callback);
            }

            // Copies the scope's field b into the Q field of the target holder.
            default -> {
                oc.u_2 transactionRef = (oc.u_2) target;
                d5.a_2.m("$transaction", transactionRef);
                d5.a_2.m("it", scope);
                transactionRef.Q = ((y1_2) scope).b;
            }
        }
    }

    @Override
    public Object f(i4_2 component) {
        switch (this.kind) {
            // Kinds 0 and 1 ignore the component and return the target unchanged.
            case 0, 1 -> {
                return target;
            }

            // Looks up each dependency from the component; the target is the qualifier used to
            // fetch the Executor through d.
            default -> {
                wa.t_2 executorQualifier = (wa.t_2) target;
                return new eb.c_2((Context) component.a(Context.class), ((ta.g_2) component.a(ta.g_2.class)).c(), component.g(eb.d_2.class), component.b(ob.b_2.class), (Executor) component.d(executorQualifier));
            }
        }
    }

    @Override
    public boolean g(View view) {
        ((SideSheetBehavior) target).setState(kind);
        return true;
    }

    @Override
    public Object h(y8.p_2 task) throws IOException {
        ((androidx.appcompat.widget.w_2) target).getClass();
        Object result;
        // Reads the task state under the task's lock a, in a fixed order: cancellation first, then
        // an IOException rethrown as is, then any other exception wrapped in y8.g_2, else the
        // result e.
        synchronized (task.a) {
            d0.h_2.D("Task is not yet complete", task.c);
            if (task.d) {
                throw new CancellationException("Task is already canceled.");
            }
            if (IOException.class.isInstance(task.f)) {
                throw IOException.class.cast(task.f);
            }
            Exception exception = task.f;
            if (exception != null) {
                throw new y8.g_2(exception);
            }
            result = task.e;
        }
        Bundle bundle = (Bundle) result;
        // A null result bundle is reported as SERVICE_NOT_AVAILABLE.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are tried in order registration_id, unregistered, error; the first non-null of the
        // first two is returned.
        String string = bundle.getString("registration_id");
        if (string == null) {
            string = bundle.getString("unregistered");
            if (string == null) {
                String error = bundle.getString("error");
                // An error of "RST" becomes INSTANCE_ID_RESET, any other error string becomes the
                // message, and a bundle with none of the three keys is logged and reported as
                // SERVICE_NOT_AVAILABLE.
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                p5.a_2.g1("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return string;
    }

    @Override
    public void i(y8.p_2 task) {
        // The completed task is ignored; only the target decides the action.
        switch (this.kind) {
            case 0 -> d0_2.b((Intent) target);

            case 1 -> {
                f0_2 owner = (f0_2) target;
                int ignored = e0_2.b;
                owner.b.d(null);
            }

            // cancel(false) stops a pending run of the timer but does not interrupt one that has
            // already started.
            default -> {
                ScheduledFuture timer = (ScheduledFuture) target;
                timer.cancel(false);
            }
        }
    }

    @Override
    public Object j(l3.i_2 completer) {
        // Each branch attaches the completer somewhere and returns a label string describing the
        // pending future.
        switch (this.kind) {
            // Completion of the completer is left to the s0_2 task run on the control's executor
            // R.
            case 0 -> {
                t.l_2 control = (t.l_2) target;
                control.getClass();
                s0_2 task = new s0_2(control, 2, completer);
                control.R.execute(task);
                return "updateSessionConfigAsync";
            }

            // A shut-down executor does not throw out of here; the completer is failed with a
            // RuntimeException so its future still settles.
            case 1 -> {
                t.w_2 meteringRepeating = (t.w_2) target;
                meteringRepeating.getClass();
                try {
                    meteringRepeating.S.execute(new s0_2(meteringRepeating, 6, completer));
                } catch (RejectedExecutionException rejectedExecutionException) {
                    completer.b(new RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."));
                }
                return "isMeteringRepeatingAttached";
            }

            case 2 -> {
                ((z5.g0_2) target).getClass();
                throw null;
            }

            // Stores the completer in the target's field a; whoever completes it later settles the
            // future.
            case 3 -> {
                ((j0_2) target).a = completer;
                return "waitFor3AResult";
            }

            case 4 -> {
                ((k0_2) target).getClass();
                throw null;
            }

            // Under lock a_3, checks that no release completer is stored yet before storing this
            // one, so the check and the store happen as one step.
            case 5 -> {
                y0_2 captureSession = (y0_2) target;
                synchronized (captureSession.a_3) {
                    z.d_2.E("Release completer expected to be null", captureSession.n == null);
                    captureSession.n = completer;
                    return "Release[session=" + captureSession + "]";
                }
            }

            // Stores the completer in the request's field d and labels the future with the
            // request.
            case 6 -> {
                x.e_2 request = (x.e_2) target;
                request.d = completer;
                return "WaitForRepeatingRequestStart[" + request + "]";
            }

            // Passes the delegate, the completer, false and the result of z5.g0_2.b0() to
            // d0.h_2.W0.
            case 7 -> {
                sa.b_2 delegate = (sa.b_2) target;
                d0.h_2.W0(false, delegate, completer, z5.g0_2.b0());
                return "nonCancellationPropagating[" + delegate + "]";
            }

            // The label carries the request's hash code so futures from different requests can be
            // told apart in debug output.
            case 8 -> {
                j0.n_2 request = (j0.n_2) target;
                request.p = completer;
                return "SettableFuture hashCode: " + request.hashCode();
            }

            // Stores the completer in the target's field a0.
            default -> {
                ((j0.p_2) target).a0 = completer;
                return "SurfaceOutputImpl close future complete";
            }
        }
    }

    /**
     * Returns true only when the marker file existed; it also deletes it, so after a successful
     * delete the next call returns false.
     */
    public Boolean hasStartupCrashMarker() {
        SentryOptions options = (SentryAndroidOptions) target;
        int ignored = io.sentry.android.core.cache.a_2.Y;
        String outboxPath = options.getOutboxPath();
        boolean result = false;
        // A null outbox path yields false after a DEBUG log.
        if (outboxPath == null) {
            options.getLogger().k(SentryLevel.DEBUG, "Outbox path is null, the startup crash marker file does not exist", new Object[0]);
        } else {
            File file = new File(outboxPath, "startup_crash");
            try {
                boolean exists = file.exists();
                // A failed delete is logged at ERROR but the result still reports that the file
                // existed.
                if (exists && !file.delete()) {
                    options.getLogger().k(SentryLevel.ERROR, "Failed to delete the startup crash marker file. %s.", file.getAbsolutePath());
                }
                result = exists;
            } catch (Throwable ex) {
                options.getLogger().t(SentryLevel.ERROR, "Error reading/deleting the startup crash marker file on the disk", ex);
            }
        }
        return result;
    }

    public boolean onCommitContent(w0_2 contentInfo, int flags, Bundle opts) {
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        // Permission is requested only on API 25 or higher and when bit 1 of flags is set; if that
        // request throws, the content is refused with false.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((l4.e_2) contentInfo.R).e();
            } catch (Exception e) {
                p5.a_2.g1("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable inputContentInfo = (Parcelable) ((l4.e_2) contentInfo.R).a();
            // The caller's opts is copied, never changed, before the content info is added under
            // the extras key.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // Wraps the content's description and the single item built from d() into a ClipData; API
        // 31 and up uses i4.d_2, older ones i4.f_2, both with source value 2.
        ClipData clip = new ClipData(((l4.e_2) contentInfo.R).getDescription(), new ClipData.Item(((l4.e_2) contentInfo.R).d()));
        i4.e_2 builder;
        if (sdkInt >= 31) {
            builder = new i4.d_2(clip, 2);
        } else {
            builder = new i4.f_2(clip, 2);
        }
        builder.d(((l4.e_2) contentInfo.R).f());
        builder.b(opts);
        // Returns true only when i4.z0_2.h returns null for the built payload.
        return i4.z0_2.h(view, builder.a()) == null;
    }

    @Override
    public void onCancel() {
        // Runs the owner's a() when cancelled.
        m1_2 owner = (m1_2) target;
        d5.a_2.m("this$0", owner);
        owner.a();
    }

    @Override
    public sa.b_2 a(Object input) {
        switch (this.kind) {
            case 0 -> {
                t.g0_2 processor = (t.g0_2) target;
                Boolean result = (Boolean) input;
                processor.getClass();
                // A false or null result returns d0.h_2.C0(null) at once; only Boolean.TRUE goes
                // on.
                if (!Boolean.TRUE.equals(result)) {
                    return d0.h_2.C0(null);
                }
                processor.getClass();
                t.e0_2 check = new t.e0_2(1);
                Set ignoredSet = l0_2.a;
                new j0_2(0L, check);
                processor.getClass();
                throw null;
            }

            case 1 -> {
                k0_2 worker = (k0_2) target;
                Void ignoredValue = (Void) input;
                int ignored = k0_2.b;
                worker.getClass();
                t.e0_2 check = new t.e0_2(4);
                long timeout = k0_2.a;
                Set ignoredSet = l0_2.a;
                new j0_2(timeout, check);
                worker.getClass();
                throw null;
            }

            // The input is ignored and the config's field j is returned as the future.
            default -> {
                z.t_2 cameraConfig = (z.t_2) target;
                Void ignoredValue = (Void) input;
                m0.d_2 provider = m0.d_2.f;
                return cameraConfig.j;
            }
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as is
     * without a throws clause; the method never returns, and its RuntimeException return type lets
     * callers write throw sneakyThrow(t) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

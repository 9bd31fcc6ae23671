/*
 * Packs many unrelated deferred actions into one Runnable type. The constructor stores a kind code
 * and two untyped objects, and run() switches on the kind, casts target and argument to the types
 * that branch expects, and performs one step. Several branches complete a future, task or
 * completion with a computed result or the exception it threw. Others hand work to executors,
 * trackers, services or monitoring integrations. Only the casts tie a kind to its objects, so a
 * caller that pairs a kind with the wrong objects gets a ClassCastException when run() executes.
 */
package app.tasks2;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.Choreographer;

import work.ConstraintTrackingWorker;

import app.zenvirex.android.NativeNode;

import async.ListenableFuture;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import common.CompletionSource;
import common.SequentialExecutor;
import common.TransitionHandle;

import completion.Completion;

import androidx.work.impl.constraints.ConstraintListener;

import database.InvalidationCallback;
import database.InvalidationTracker;

import deferred.DeferredHandler;

import executors.CompletableTask;
import executors.InternalChoreographer;

import foreground.ForegroundWorkRunnable;

import androidx.fragment.app.FragmentManager;
import fragments.Operation;
import fragments.TransitionInfo;

import futures.Cancellation;
import futures.SettableFuture;

import inject.ValueProvider;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.AppLifecycleIntegration;
import io.sentry.android.core.TempSensorBreadcrumbsIntegration;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;


import messaging.IntentDispatcher;
import messaging.TokenProvider;

import providers.DeferredProvider;
import providers.LazyProviderSet;

import results.RetryResult;

import scheduling.DelayedScheduler;

import startup.DelayedInstallTask;
import androidx.core.os.HandlerCompat;

import fragment.errors.FragmentException;

import tasks.BaseTask;

import trackers.ConstraintTracker;

import androidx.core.content.res.ResourcesCompat;
import work.WorkToken;
import work.WorkerHolder;

// Runs one of several small deferred actions; the kind selects which one and how target and argument are used.
public final class SwitchTaskRunnable implements Runnable {

    /**
     * Selects the branch in run(). Any value without its own case, such as 1, 3 or 18, runs the
     * default frame-collector branch.
     */
    public final int kind;
    /**
     * The receiver in most branches. In case 4 it is the message text, and cases 6 and 21 never
     * read it.
     */
    public final Object target;
    public final Object argument;

    /**
     * Parameter order (target, kind, argument) differs from the field order, so callers must pass
     * the kind second.
     */
    public SwitchTaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Reads W and completes X inside one block on worker.V. This keeps a concurrent change of W
     * from landing between the test and the completion. When W is set, X gets a RetryResult;
     * otherwise X follows the inner future's outcome.
     */
    private final void completeConstraintTracking() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
        ListenableFuture innerFuture = (ListenableFuture) argument;
        synchronized (worker.V) {
            if (worker.W) {
                SettableFuture future = worker.X;
                future.set(new RetryResult());
            } else {
                worker.X.setFuture(innerFuture);
            }
        }
    }

    /**
     * Installs the delegate only while the provider still holds EMPTY_DELEGATE, and throws on a
     * second call. Under the provider's lock it takes the pending handler, clears the field and
     * sets the delegate in one step.
     */
    private final void provideOnce() {
        DeferredProvider provider = (DeferredProvider) target;
        ValueProvider delegate = (ValueProvider) argument;
        if (provider.delegate != DeferredProvider.EMPTY_DELEGATE) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        DeferredHandler handler;
        synchronized (provider) {
            handler = provider.handler;
            provider.handler = null;
            provider.delegate = delegate;
        }
        // getClass() on the taken handler throws NullPointerException if no handler was present,
        // and otherwise has no effect.
        handler.getClass();
    }

    /**
     * Before the set's values exist, the provider is queued in pending to be resolved later. Once
     * values exist, it is resolved at once with get() and its value is added. The lock keeps both
     * paths consistent with whichever thread fills values.
     */
    private final void addProvider() {
        LazyProviderSet providerSet = (LazyProviderSet) target;
        ValueProvider provider = (ValueProvider) argument;
        synchronized (providerSet) {
            if (providerSet.values == null) {
                providerSet.pending.add(provider);
            } else {
                providerSet.values.add(provider.get());
            }
        }
    }

    /**
     * Calls c(options) only while U is false, with both the test and the call made under
     * integration.V, so the check and the start cannot interleave with another holder of that
     * lock.
     */
    private final void startTempSensor() {
        TempSensorBreadcrumbsIntegration integration = (TempSensorBreadcrumbsIntegration) target;
        SentryOptions options = (SentryOptions) argument;
        synchronized (integration.V) {
            if (!integration.U) {
                integration.c(options);
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                return;
            case 2:
                {
                    // The transition handle is completed before logging, so the completion happens
                    // whether or not logging is enabled.
                    TransitionHandle transitionHandle = (TransitionInfo) target;
                    Operation operation = (Operation) argument;
                    transitionHandle.complete();
                    // Level 2 is Log.VERBOSE, which matches the Log.v call below.
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    }
                    return;
                }
            case 4:
                {
                    // In this branch target is the text naming where the violation happened, not a
                    // receiver object.
                    String message = (String) target;
                    FragmentException violation = (FragmentException) argument;
                    Log.d("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + message, violation);
                    // Rethrowing after logging makes the policy violation fatal to the thread that
                    // runs this task.
                    throw violation;
                }
            case 5:
                {
                    androidx.lifecycle.j_2 runnableQueue = (androidx.lifecycle.j_2) target;
                    Runnable runnable = (Runnable) argument;
                    // offer() returns false when the queue cannot take more, which turns into an
                    // exception here. a() runs only after a successful enqueue.
                    if (!runnableQueue.d.offer(runnable)) {
                        throw new IllegalStateException("cannot enqueue any more runnables".toString());
                    }
                    runnableQueue.a();
                    return;
                }
            case 6:
                {
                    Context context = (Context) argument;
                    // On API 28 and above the handler is created as async through HandlerCompat;
                    // older versions get a plain main-looper handler.
                    Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper())
                            : new Handler(Looper.getMainLooper());
                    // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999. With the 5000 added,
                    // the install task is posted 5000 to 5999 ms later, for example 5437 ms for a
                    // draw of 437.
                    int randomDelay = new Random().nextInt(Math.max(1000, 1));
                    handler.postDelayed(new DelayedInstallTask(context, 0), randomDelay + 5000);
                    return;
                }
            case 7:
                {
                    InvalidationCallback callback = (InvalidationCallback) target;
                    InvalidationTracker tracker = callback.tracker;
                    // Walks the registered observers while holding the tracker's lock.
                    synchronized (tracker.observers) {
                        Iterator iterator = tracker.observers.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                return;
                            }
                            Map.Entry entry = (Map.Entry) iterator.next();
                            // getClass() on each key throws NullPointerException if a key is null
                            // and otherwise does nothing. An empty observer map returns at once.
                            entry.getKey().getClass();
                        }
                    }
                }
            case 8:
                {
                    Runnable command = (Runnable) target;
                    SequentialExecutor executor = (SequentialExecutor) argument;
                    // The finally block makes scheduleNext() run even if the command throws, so
                    // the executor moves to its next command while the exception still propagates.
                    try {
                        command.run();
                    } finally {
                        executor.scheduleNext();
                    }
                    return;
                }
            case 9:
                {
                    WorkerHolder workerHolder = (WorkerHolder) target;
                    Future innerFuture = (ListenableFuture) argument;
                    // Passes cancellation from the holder's future to the inner future with
                    // interruption. If the holder's future is not cancelled, nothing happens.
                    if (workerHolder.future.isCancelled()) {
                        innerFuture.cancel(true);
                    }
                    return;
                }
            case 10:
                {
                    DelayedScheduler delayedScheduler = (DelayedScheduler) target;
                    WorkToken token = (WorkToken) argument;
                    // Stops the work tied to this token, passing the fixed code 3 along with it.
                    delayedScheduler.launcher.stopWork(token, 3);
                    return;
                }
            case 11:
                {
                    Iterable listeners = (List) target;
                    ConstraintTracker tracker = (ConstraintTracker) argument;
                    for (ConstraintListener listener : (Iterable<ConstraintListener>) listeners) {
                        // getState() is called once per listener, so each listener receives the
                        // tracker's state at the moment of its own call. An empty list does
                        // nothing.
                        listener.onConstraintChanged(tracker.getState());
                    }
                    return;
                }
            case 12:
                {
                    ForegroundWorkRunnable foregroundRunnable = (ForegroundWorkRunnable) target;
                    SettableFuture future = (SettableFuture) argument;
                    // If the runnable's own future is still live, the given future follows the
                    // worker's asynchronous foreground info; otherwise the given future is
                    // cancelled with interruption.
                    if (!(foregroundRunnable.future.isCancelled())) {
                        future.setFuture(foregroundRunnable.worker.getForegroundInfoAsync());
                    } else {
                        future.cancel(true);
                    }
                    return;
                }
            case 13:
                completeConstraintTracking();
                return;
            case 14:
                {
                    NativeNode node = (NativeNode) target;
                    Context context = (Context) argument;
                    // Renames the current thread before building and starting the node, so any
                    // work done by the start call runs under that name.
                    Thread.currentThread().setName("NativeNode");
                    try {
                        ByteBuffer startupBuffer = node.buildStartupBuffer(context);
                        NativeNode.startNodeWithDirectArguments(startupBuffer);
                    } catch (Exception e) {
                        // Failures are printed and swallowed, and control still reaches the reset
                        // of started below.
                        e.printStackTrace();
                    }
                    // started is cleared after the start call returns or fails, so it is false
                    // after this branch on either path.
                    node.started = false;
                    return;
                }
            case 15:
                {
                    JobService service = (JobInfoSchedulerService) target;
                    JobParameters params = (JobParameters) argument;
                    // Passing false for wantsReschedule tells the job scheduler not to run this
                    // job again.
                    service.jobFinished(params, false);
                    return;
                }
            case 16:
                provideOnce();
                return;
            case 17:
                addProvider();
                return;
            case 19:
                {
                    InternalChoreographer internalChoreographer = (InternalChoreographer) target;
                    Runnable runnable = (Runnable) argument;
                    // Priority and thread policy are set on the current thread before the runnable
                    // runs, and they stay in effect on that thread afterwards. A null policy
                    // leaves the existing one untouched.
                    android.os.Process.setThreadPriority(internalChoreographer.priority);
                    StrictMode.ThreadPolicy threadPolicy = internalChoreographer.threadPolicy;
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    runnable.run();
                    return;
                }
            case 20:
                {
                    Callable callable = (Callable) target;
                    CompletionSource completionSource = (CompletionSource) argument;
                    // The callable's value becomes the task's result, and any Exception it throws
                    // becomes the task's exception. Errors are not caught and propagate.
                    try {
                        Object result = callable.call();
                        BaseTask task = (CompletableTask) completionSource.task;
                        task.setResult(result);
                    } catch (Exception e) {
                        BaseTask task = (CompletableTask) completionSource.task;
                        task.setException(e);
                    }
                    return;
                }
            case 21:
                {
                    Intent intent = (Intent) argument;
                    // In this branch only the intent is used; target is never read.
                    IntentDispatcher.finishIntent(intent);
                    return;
                }
            case 22:
                {
                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                    Completion completion = (Completion) argument;
                    try {
                        // Either the value returned by a() or the Exception it throws completes
                        // the completion, so the completion receives exactly one outcome.
                        completion.setResult(firebaseMessaging.a());
                    } catch (Exception e) {
                        completion.setException(e);
                    }
                    return;
                }
            case 23:
                {
                    TokenProvider tokenProvider = (TokenProvider) target;
                    Completion completion = (Completion) argument;
                    try {
                        // Same completion pattern as the branch above, with the token request as
                        // the source of the result.
                        completion.setResult(tokenProvider.requestToken());
                    } catch (Exception e) {
                        completion.setException(e);
                    }
                    return;
                }
            case 24:
                {
                    ((io.sentry.l_2) target).j((io.sentry.r0_2) argument);
                    return;
                }
            case 25:
                ((io.sentry.h0_2) target).g(((SentryOptions) argument).getFlushTimeoutMillis());
                return;
            case 26:
                {
                    io.sentry.android.core.a_2 watchDog = (io.sentry.android.core.a_2) target;
                    io.sentry.transport.f_2 timeProvider = (io.sentry.transport.f_2) argument;
                    // Records the provider's current q() value in X, then clears the Y flag.
                    watchDog.X = timeProvider.q();
                    watchDog.Y.set(false);
                    return;
                }
            case 27:
                ((AppLifecycleIntegration) target).register((io.sentry.h0_2) argument, ((io.sentry.h0_2) argument).getOptions());
                return;
            case 28:
                startTempSensor();
                return;
            default:
                {
                    io.sentry.android.core.internal.util.k_2 frameCollector = (io.sentry.android.core.internal.util.k_2) target;
                    io.sentry.i0_2 logger = (io.sentry.i0_2) argument;
                    try {
                        // Choreographer.getInstance() throws when the current thread has no
                        // Looper. In that case the error is logged and Z keeps its previous value.
                        frameCollector.Z = Choreographer.getInstance();
                    } catch (Throwable e) {
                        logger.t(SentryLevel.ERROR,
                                "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                                e);
                    }
                    return;
                }
        }
    }
}

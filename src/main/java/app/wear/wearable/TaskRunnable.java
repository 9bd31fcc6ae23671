/*
 * Packs many small deferred actions into one Runnable: each instance carries an integer kind and
 * two untyped slots, and run() casts first and second to whatever that kind expects. The two
 * constructors fill the slots in opposite orders, so callers must pick the one that matches their
 * argument order. Kinds cover service callbacks that close data holders, decoding an incoming
 * wearable message and launching its handling, an extraction loop guarded by an atomic flag, and
 * listener calls made under a holder's lock. They also cover resuming continuations and, for any
 * other kind, draining a task queue in batches.
 */
package app.wear.wearable;

import android.content.Intent;
import android.os.Bundle;

import app.coroutines.AppScope;
import app.coroutines.Continuation;
import app.coroutines.Dispatcher;
import app.zenvirex.android.AppWearableListenerService;
import app.zenvirex.core.WearableMessageCoroutine;
import app.parcel.ParcelChecks;
import app.util.DispatchAdapter;
import app.wrapper.DelegatingWrapper;

import com.google.android.gms.common.data.DataHolder;

import h1.TaskResult;

import ha.CloseTask;
import ha.ExtractionController;
import ha.ExtractionTask;
import ha.ExtractorException;
import ha.ExtractorLoop;
import ha.FlushHandler;
import ha.FlushTask;
import ha.IntentDispatch;
import ha.ReadTask;
import ha.ResultGate;
import ha.ResyncJob;
import ha.ScanTask;
import ha.SeekHandler;
import ha.SeekTask;
import ha.WriteTask;

import io.sentry.g2_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import la.Holder;
import la.Provider;

import m7.WearMessage;

import app.zenvirex.wear.shared.WearMessageCodec;

import p5.CoroutineLauncher;

import platformservices.DataHolderRecord;
import platformservices.ParcelLoc;
import platformservices.TaggedBlobRecord;


import ra.CallbackHolder;
import ra.FailureCallback;
import ra.SuccessCallback;

import dd.TaskQueue;

import gc.Severity;

import timber.log.Timber;

import z5.ParcelReader;

import zc.Resumable;

/**
 * Shared runnable whose behaviour is selected by {@code kind}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Fixed at construction and selects the branch in run(); every value outside 0 to 14 falls
     * through to the queue-draining default.
     */
    public final int kind;
    /**
     * Depending on kind this holds a service holder, bundle, intent, seek or close task, callback
     * holder, dispatcher, resumable or task queue.
     */
    public final Object first;
    /**
     * Not final because the draining branch overwrites it with each Runnable it polls before
     * running it.
     */
    public Object second;

    /**
     * Stores obj in first and obj2 in second; the other constructor reverses this, so new
     * TaskRunnable(a, 5, b) and new TaskRunnable(b, a, 5) build the same runnable.
     */
    public TaskRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Reads the listener and calls it while holding the holder's lock, passing the TaskResult's
     * value; a null listener means nothing is called.
     */
    private final void notifySuccess() {
        synchronized (((CallbackHolder) this.first).lock) {
            Object obj = ((CallbackHolder) this.first).listener;
            if (((SuccessCallback) obj) != null) {
                ((SuccessCallback) obj).onSuccess(((TaskResult) this.second).value());
            }
        }
    }

    /**
     * Counterpart of notifySuccess that passes the TaskResult's error to a FailureCallback, again
     * only when the listener is non-null.
     */
    private final void notifyFailure() {
        synchronized (((CallbackHolder) this.first).lock) {
            Object obj = ((CallbackHolder) this.first).listener;
            if (((FailureCallback) obj) != null) {
                ((FailureCallback) obj).onFailure(((TaskResult) this.second).error());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Only touches the service reference; getClass() throws NullPointerException if the
            // holder's service is null.
            case 0:
                ((ServiceHolder) this.first).service.getClass();
                return;
            // Attaches the same ParcelLoc twice, first to the service and then to its
            // serviceContext.
            case 1:
                ((ParcelLoc) this.second).attach(((ServiceHolder) this.first).service);
                ((ParcelLoc) this.second).attach(((ServiceHolder) this.first).service.serviceContext);
                return;
            // The DataHolder is closed on both paths; when the service step throws, the holder is
            // closed before the original failure is rethrown.
            case 2: {
                ServiceHolder serviceHolder = (ServiceHolder) this.first;
                DataHolder dataHolder = ((DataHolderRecord) this.second).dataHolder;
                int marker = dataHolder.U;
                try {
                    serviceHolder.service.getClass();
                } catch (Throwable failure) {
                    // close the holder and attach any close failure as suppressed
                    try {
                        dataHolder.close();
                    } catch (Throwable closeFailure) {
                        try {
                            // addSuppressed is called reflectively; if that lookup or call fails,
                            // the close failure is dropped and only the original is rethrown.
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(failure, closeFailure);
                        } catch (Exception ignored) {
                        }
                    }
                    // The original failure propagates, never the close failure.
                    throw failure;
                }
                dataHolder.close();
                return;
            }
            // Gives the same close guarantee as kind 2 through finally, with the holder passed
            // directly in second rather than inside a record.
            case 3: {
                DataHolder dataHolder = (DataHolder) this.second;
                int marker = dataHolder.U;
                try {
                    ((ServiceHolder) this.first).service.getClass();
                    return;
                } finally {
                    dataHolder.close();
                }
            }
            // Decodes the tagged blob into a WearMessage and hands it to a coroutine; a decode
            // failure returns early, so nothing is launched for that message.
            case 4: {
                WearableService wearableService = ((ServiceHolder) this.first).service;
                TaggedBlobRecord taggedBlobRecord = (TaggedBlobRecord) this.second;
                // The service must be an AppWearableListenerService, or this cast throws
                // ClassCastException.
                AppWearableListenerService appWearableListenerService = (AppWearableListenerService) wearableService;
                appWearableListenerService.getClass();
                ParcelChecks.checkNotNull("rawMessage", taggedBlobRecord);
                WearMessage wearMessage;
                try {
                    WearMessage.Companion.getClass();
                    wearMessage = WearMessageCodec.decode(taggedBlobRecord);
                } catch (Exception e) {
                    g2_2.b(e);
                    Timber.Forest logTree2 = Timber.Forest;
                    logTree2.getClass();
                    // Logging only happens when at least one Timber tree is planted.
                    if (Timber.treeCount() > 0) {
                        logTree2.e(e, "decoding message failed");
                    }
                    return;
                }
                Timber.Forest logTree = Timber.Forest;
                logTree.getClass();
                // The "received" string is only built when a tree exists.
                if (Timber.treeCount() > 0) {
                    logTree.d((Throwable) null, "received " + wearMessage);
                }
                // The decoded message, the listener service and the original raw record all go to
                // the WearableMessageCoroutine launched in AppScope.
                CoroutineLauncher.launch(AppScope.INSTANCE, null, 0, new WearableMessageCoroutine(wearMessage, appWearableListenerService, taggedBlobRecord, null), 3);
                return;
            }
            // The extraction loop runs only when the result gate returns true for this bundle; the
            // gate's result must be a Boolean.
            case 5: {
                ExtractionController extractionController = (ExtractionController) this.second;
                Bundle bundle = (Bundle) this.first;
                ResultGate resultGate = extractionController.resultGate;
                resultGate.getClass();
                if (((Boolean) resultGate.evaluate(new DelegatingWrapper(resultGate, bundle, 16))).booleanValue()) {
                    ExtractorLoop extractorLoop = extractionController.extractorLoop;
                    Provider provider = extractorLoop.resyncProvider;
                    Object[] args = new Object[0];
                    DispatchAdapter dispatchAdapter = ExtractorLoop.logger;
                    dispatchAdapter.logDebug(args, "Run extractor loop");
                    AtomicBoolean atomicBoolean = extractorLoop.running;
                    // compareAndSet makes the loop single-entry: a run arriving while the flag is
                    // already true logs a warning and returns instead of looping alongside.
                    if (atomicBoolean.compareAndSet(false, true)) {
                        // Pulls tasks until the source yields none, routing each task by its
                        // concrete type to exactly one handler.
                        while (true) {
                            ExtractionTask extractionTask = null;
                            try {
                                extractionTask = extractorLoop.source.next();
                            } catch (ExtractorException extractorException) {
                                dispatchAdapter.logError(new Object[]{extractorException.getMessage()}, "Error while getting next extraction task: %s");
                                int i = extractorException.code;
                                if (i >= 0) {
                                    ((ResyncJob) ((Holder) provider).get()).resync(i);
                                    extractorLoop.fail(i, extractorException);
                                }
                            }
                            if (extractionTask != null) {
                                try {
                                    if (extractionTask instanceof ReadTask) {
                                        extractorLoop.reader.handle((ReadTask) extractionTask);
                                    } else if (extractionTask instanceof WriteTask) {
                                        extractorLoop.writer.handle((WriteTask) extractionTask);
                                    } else if (extractionTask instanceof ScanTask) {
                                        extractorLoop.scanner.handle((ScanTask) extractionTask);
                                    } else if (extractionTask instanceof SeekTask) {
                                        extractorLoop.seeker.handle((SeekTask) extractionTask);
                                    } else if (extractionTask instanceof FlushTask) {
                                        extractorLoop.flusher.handle((FlushTask) extractionTask);
                                    } else if (extractionTask instanceof CloseTask) {
                                        extractorLoop.closer.handle((CloseTask) extractionTask);
                                    } else {
                                        // An unrecognised task type is only logged, with no resync
                                        // or fail, and the loop moves on to the next task.
                                        dispatchAdapter.logError(new Object[]{extractionTask.getClass().getName()}, "Unknown task type: %s");
                                    }
                                } catch (Exception taskException) {
                                    // A handler exception resyncs and fails only that task's id,
                                    // after which the loop keeps pulling tasks.
                                    dispatchAdapter.logError(new Object[]{taskException.getMessage()}, "Error during extraction task: %s");
                                    ((ResyncJob) ((Holder) provider).get()).resync(extractionTask.id);
                                    extractorLoop.fail(extractionTask.id, taskException);
                                }
                            } else {
                                // Clearing the flag here is what lets a later kind-5 run enter the
                                // loop again.
                                atomicBoolean.set(false);
                                return;
                            }
                        }
                    } else {
                        dispatchAdapter.logWarning(new Object[0], "runLoop already looping; return");
                        return;
                    }
                } else {
                    // When the gate refuses, nothing runs and the running flag is left untouched.
                    return;
                }
            }
            case 6:
                ((ExtractionController) this.second).finish();
                return;
            // Passes the stored Intent to the dispatch's handler together with the dispatch's own
            // key.
            case 7: {
                IntentDispatch dispatch = (IntentDispatch) this.second;
                Intent intent = (Intent) this.first;
                dispatch.handler.handle(dispatch.key, intent);
                return;
            }
            // Forwards the seek task's offset, mode and path to the handler's sink; the path must
            // be a String or the cast throws.
            case 8: {
                SeekHandler seekHandler = (SeekHandler) this.second;
                SeekTask seekTask = (SeekTask) this.first;
                seekHandler.getClass();
                String path = (String) seekTask.path;
                long offset = seekTask.offset;
                seekHandler.sink.apply(offset, seekTask.mode, path);
                return;
            }
            // Does the same forwarding as kind 8, but for a CloseTask through a FlushHandler's
            // sink.
            case 9: {
                FlushHandler flushHandler = (FlushHandler) this.second;
                CloseTask closeTask = (CloseTask) this.first;
                flushHandler.getClass();
                String path = (String) closeTask.path;
                long offset = closeTask.offset;
                flushHandler.sink.apply(offset, closeTask.mode, path);
                return;
            }
            case 10:
                // Under the holder's lock, the listener is treated as a DelegatingWrapper and its
                // session removed, skipping a null listener.
                synchronized (((CallbackHolder) this.first).lock) {
                    Object obj = ((CallbackHolder) this.first).listener;
                    if (((DelegatingWrapper) obj) != null) {
                        ((DelegatingWrapper) obj).removeSession();
                    }
                }
                return;
            case 11:
                notifySuccess();
                return;
            case 12:
                notifyFailure();
                return;
            // Kinds 13 and 14 keep the dispatcher in opposite slots: 13 resumes the continuation
            // in second, and 14 resumes the resumable held in first.
            case 13:
                ((Dispatcher) this.first).resume((Continuation) this.second);
                return;
            case 14:
                ((Dispatcher) this.second).resume((Resumable) this.first);
                return;
            default: {
                // drain queued tasks; after 16 of them, try to hand the rest back to the dispatcher
                TaskQueue taskQueue;
                // Counts polled tasks in this pass; the dispatcher is consulted only once the
                // count reaches 16.
                int processed = 0;
                do {
                    // A throwing task is reported and does not stop the drain.
                    try {
                        ((Runnable) this.second).run();
                    } catch (Throwable error) {
                        ParcelReader.reportUnhandled(Severity.DEFAULT, error);
                    }
                    taskQueue = (TaskQueue) this.first;
                    AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = TaskQueue.STATE_UPDATER;
                    Runnable runnable = taskQueue.poll();
                    if (runnable == null) {
                        // An empty queue ends the drain at once, whatever the count.
                        return;
                    }
                    this.second = runnable;
                } while (++processed < 16 || !taskQueue.dispatcher.tryTakeOver(taskQueue));
                // The polled but not yet run task stays in second, so the rescheduled runnable
                // runs it first.
                taskQueue.dispatcher.dispatchLater(taskQueue, this);
                return;
            }
        }
    }

    /**
     * Reversed order: obj goes to second and obj2 to first.
     */
    public TaskRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }
}

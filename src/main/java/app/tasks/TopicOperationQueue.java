/*
 * One class serves five roles, chosen by constructor, and reuses untyped fields differently in
 * each. The roles are an ApiManager callback bound to a client key, a topic queue saved in shared
 * preferences, a preview stream-state observer, a request builder over three lists, and an
 * exposure-compensation controller. Each method casts the fields to the types its matching
 * constructor stored, so it only works on instances built that way. Topic methods lock the deque,
 * stream updates lock the instance, and exposure resets lock the state's own lock.
 */
package app.tasks;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.appcompat.widget.j_2;
import androidx.lifecycle.n0_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import api.ApiManager;
import api.ClientConnection;
import api.ClientKey;
import cameracore.CameraDetails;
import clients.ApiClient;
import clients.ConnectionReportListener;
import compat.CharacteristicsAccess;
import core.CancellationError;
import futures.TaskCompleter;
import logging.LogHelper;
import requests.CombinedRequest;
import requests.SimpleRequest;
import results.ConnectionOutcome;
import scheduling.PendingTask;
import streams.PreviewImplementation;
import streams.StreamStatus;
import support.OrderedExecutor;
import support.ResultChecks;
import tasks.TaskRunnable;

/**
 * Field names do not describe their contents, because each constructor assigns its own meaning.
 * For example, executor holds an Executor, a StreamStatus, a list or an OrderedExecutor, depending
 * on the constructor.
 */
public final class TopicOperationQueue implements ConnectionReportListener {

    public Object queue;
    public Object queueKey;
    public Object executor;
    public Object separator;
    public Object store;
    public boolean paused = false;

    public TopicOperationQueue(ApiManager manager, ApiClient client, ClientKey clientKey) {
        this.queue = manager;
        this.executor = null;
        this.separator = null;
        this.paused = false;
        this.store = client;
        this.queueKey = clientKey;
    }

    /**
     * File d'opérations sur les sujets, conservée dans les préférences partagées.
     */
    public TopicOperationQueue(SharedPreferences preferences, Executor executor) {
        this.paused = false;
        this.queue = new ArrayDeque<String>();
        this.store = preferences;
        this.queueKey = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    public TopicOperationQueue(CameraDetails cameraInfo, n0_2 streamStateData, PreviewImplementation previewImplementation) {
        this.paused = false;
        this.store = cameraInfo;
        this.queueKey = streamStateData;
        this.separator = previewImplementation;
        synchronized (this) {
            // The initial status is read under the same lock that updateStreamState uses to
            // compare and replace it.
            this.executor = (StreamStatus) streamStateData.d();
        }
    }

    public TopicOperationQueue() {
        // This constructor leaves store and queueKey null, and buildRequest passes them on as they
        // are unless they are set beforehand.
        this.executor = new ArrayList<>();
        this.separator = new ArrayList<>();
        this.queue = new ArrayList<>();
    }

    public TopicOperationQueue(CameraRequestControl control, CharacteristicsAccess characteristics, OrderedExecutor orderedExecutor) {
        this.paused = false;
        this.store = control;
        // queue and separator stay null here until a listener and a completer are stored, and
        // setPaused clears both again.
        this.queueKey = new ExposureIndexState(characteristics);
        this.executor = orderedExecutor;
    }

    @Override
    public final void onConnectionReport(final ConnectionOutcome result) {
        ((ApiManager) this.queue).handler.post(new j_2(this, 16, result));
    }

    /**
     * Exige que la file soit vide, ou que les deux autres listes le soient.
     */
    public final ResultChecks buildRequest() {
        boolean b;
        if (((List) this.queue).isEmpty() || (((List) this.executor)
                .isEmpty() && ((List) this.separator).isEmpty())) {
            b = true;
        } else {
            b = false;
        }
        if (b) {
            // With the lists empty this gives a SimpleRequest over an empty queue. Queue [] with
            // executor [y] gives a CombinedRequest. Queue [x] with executor [y] fails the check
            // and throws.
            if (((List) this.executor).isEmpty() && ((List) this.separator).isEmpty()) {
                return new SimpleRequest(this.store, this.paused, this.queueKey, (List) this.queue);
            }
            return new CombinedRequest(this.store, this.paused, this.queueKey, (List) this.executor, (List) this.separator);
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    /**
     * Annule la tache en cours.
     *
     */
    public final void cancelPending() {
        PendingTask task;
        if ((task = (PendingTask) this.queue) != null) {
            // Clearing the reference afterwards makes a second call do nothing.
            task.cancel(false);
            this.queue = null;
        }
    }

    /**
     * Renvoie la tête de la file sans la retirer.
     */
    public final String peekTopic() {
        synchronized ((ArrayDeque) this.queue) {
            // Returns null when the deque is empty.
            return (String) ((ArrayDeque<?>) this.queue).peek();
        }
    }

    public final boolean removeTopic(final String s) {
        synchronized ((ArrayDeque) this.queue) {
            // Only the first matching entry is removed, so a topic queued twice stays queued once.
            // The follow-up task is scheduled only for an actual removal while not paused.
            final boolean remove = ((ArrayDeque) this.queue).remove((Object) s);
            if (remove && !this.paused) {
                ((Executor) this.executor).execute(new TaskRunnable(this, 12));
            }
            return remove;
        }
    }

    /**
     * Quand la valeur passe à false, remet l'index à zéro et annule l'opération en attente.
     */
    public final void setPaused(final boolean value) {
        // Repeating the current value does nothing. Setting true only records the flag, and the
        // cleanup below runs only when the value changes to false.
        if (value == this.paused) {
            return;
        }
        this.paused = value;
        if (!value) {
            final ExposureIndexState exposureState = (ExposureIndexState) this.queueKey;
            synchronized (exposureState.lock) {
                exposureState.index = 0;
            }
            final TaskCompleter taskCompleter = (TaskCompleter) this.separator;
            if (taskCompleter != null) {
                taskCompleter.fail(new CancellationError("Cancelled by another setExposureCompensationIndex()"));
                this.separator = null;
            }
            final CaptureListener listener = (CaptureListener) this.queue;
            if (listener != null) {
                ((Set) ((CameraRequestControl) this.store).captureCallbacks.listeners).remove(listener);
                this.queue = null;
            }
        }
    }

    public final void updateStreamState(final StreamStatus state) {
        synchronized (this) {
            // Equal states return early, so observers are not notified twice for the same state.
            // The log and notification run outside the lock.
            if (((StreamStatus) this.executor).equals(state)) {
                return;
            }
            this.executor = state;
        }
        LogHelper.debug("StreamStateObserver", "Update Preview stream state to " + state);
        ((n0_2) this.queueKey).k((Object) state);
    }

    /**
     * Recharge la file depuis les préférences partagées.
     */
    public static TopicOperationQueue loadQueue(final SharedPreferences sharedPreferences, final Executor executor) {
        final TopicOperationQueue topicQueue = new TopicOperationQueue(sharedPreferences, executor);
        synchronized ((ArrayDeque) topicQueue.queue) {
            ((ArrayDeque) topicQueue.queue).clear();
            final String string = ((SharedPreferences) topicQueue.store).getString((String) topicQueue.queueKey, "");
            // A stored string without the separator is ignored. "a" loads nothing, while "a,"
            // loads [a].
            if (!TextUtils.isEmpty((CharSequence) string) && string.contains((CharSequence) topicQueue.separator)) {
                // The −1 limit keeps trailing empty pieces, and the loop skips every empty piece.
                // "a,,b," splits to [a, "", b, ""] and loads [a, b].
                final String[] split = string.split((String) topicQueue.separator, -1);
                if (split.length == 0) {
                    LogHelper.warn("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String str : split) {
                    if (!TextUtils.isEmpty((CharSequence) str)) {
                        ((ArrayDeque) topicQueue.queue).add(str);
                    }
                }
            }
            return topicQueue;
        }
    }

    public final void onSignInFailed(final ConnectionOutcome result) {
        final ClientConnection connection = (ClientConnection) ((ApiManager) this.queue).clients.get((ClientKey) this.queueKey);
        // No connection registered for the key means the failure is dropped.
        if (connection != null) {
            ResultChecks.checkThread(connection.manager.handler);
            final ApiClient client = connection.client;
            final String name = client.getClass().getName();
            final String value = String.valueOf(result);
            // The builder is presized to the name length, plus 25 characters for the fixed text,
            // plus the result text.
            client.disconnect(new StringBuilder(name.length() + 25 + value.length()).append("onSignInFailed for ")
                    .append(name)
                    .append(" with ")
                    .append(value)
                    .toString());
            // Null is passed as the second argument when the failure is reported after the
            // disconnect.
            connection.onConnectionFailed(result, null);
        }
    }

}

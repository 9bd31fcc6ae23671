/*
 * Queues one audit-log write per call and packs the organization, both timestamps as epoch
 * milliseconds and the event JSON into the work input. The request retries with exponential
 * backoff, needs a connected network, carries the writeAuditlog tag and is enqueued as plain work
 * that is not unique.
 */
package workers;

import android.os.Build;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.NetworkType;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.zenvirex.android.worker.WriteAuditlogWork;

import ec.q_2;

import app.util.u_2;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public final class WriteAuditlogEnqueuer {
    public static void enqueue(WorkManager workManager, String organizationId, Date clientTime, Date lastKnownServerTime, String eventJson) {
        WorkRequest.Builder workRequest = new OneTimeWorkRequest.Builder(WriteAuditlogWork.class);

        // clientTime must be non-null; calling getTime on null throws before anything is enqueued.
        Long clientTimeStamp = clientTime.getTime();
        // A missing server time is stored as 0L, the same value the epoch instant itself would
        // give.
        Long lastKnownServerTimeStamp = lastKnownServerTime != null ? lastKnownServerTime.getTime() : 0L;
        Pair[] values = {
                new Pair("organizationId", organizationId),
                new Pair("clientTime", clientTimeStamp),
                new Pair("lastKnownServerTime", lastKnownServerTimeStamp),
                new Pair("eventJson", eventJson)
        };
        u_2 dataBuilder = new u_2(21);
        // The bound of 4 must match the array length; a pair added without raising it is silently
        // dropped.
        for (int i = 0; i < 4; i++) {
            Pair value = values[i];
            dataBuilder.e0((String) value.getFirst(), value.getSecond());
        }
        Data inputData = dataBuilder.N();
        workRequest.setInputData(inputData);

        // This trigger set stays empty and is read only by the API-level branch when the
        // constraints are built.
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();

        // Backoff of one minute, clamped to the allowed range
        TimeUnit unit = TimeUnit.MINUTES;
        // Policy 1 is the unboxed ordinal + 1 of EXPONENTIAL. One minute is 60000 ms, inside
        // 10000..18000000, so neither of the builder's warnings fires and its clamp keeps it.
        workRequest.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1L, unit);

        // R8 unboxed the enum as ordinal + 1: 2 is CONNECTED.
        NetworkType networkConstraint = NetworkType.CONNECTED;
        Set uris = Build.VERSION.SDK_INT >= 24 ? q_2.S1(contentUriTriggers) : ec.u_2.Q;
        Constraints constraints = new Constraints(networkConstraint, false, false, false, false, -1L, -1L, uris);
        workRequest.setConstraints(constraints);

        // The tag lets other code find or cancel all queued audit-log requests together.
        workRequest.addTag("writeAuditlog");

        workManager.enqueue(workRequest.build());
    }
}

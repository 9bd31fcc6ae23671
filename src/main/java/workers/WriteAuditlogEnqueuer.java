package workers;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import app.zenvirex.android.worker.WriteAuditlogWork;

import ec.q_2;

import app.util.u_2;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import z5.g0_2;

public final class WriteAuditlogEnqueuer {
    public static void enqueue(WorkManagerImpl workManager, String organizationId, Date clientTime, Date lastKnownServerTime, String eventJson) {
        WorkRequest.Builder workRequest = new OneTimeWorkRequest.Builder(WriteAuditlogWork.class);

        // clientTime is dereferenced unconditionally and must not be null.
        Long clientTimeStamp = clientTime.getTime();
        // A missing server time is stored as 0, which the worker cannot tell apart from the epoch
        // itself.
        Long lastKnownServerTimeStamp = lastKnownServerTime != null ? lastKnownServerTime.getTime() : 0L;
        Pair[] values = {
                new Pair("organizationId", organizationId),
                new Pair("clientTime", clientTimeStamp),
                new Pair("lastKnownServerTime", lastKnownServerTimeStamp),
                new Pair("eventJson", eventJson)
        };
        u_2 dataBuilder = new u_2(21);
        // The bound of 4 must match the array length, or pairs are dropped or the index overruns.
        for (int i = 0; i < 4; i++) {
            Pair value = values[i];
            dataBuilder.e0((String) value.getFirst(), value.getSecond());
        }
        Data inputData = dataBuilder.N();
        workRequest.c.e = inputData;

        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();

        // Backoff of one minute, clamped to the allowed range
        TimeUnit unit = TimeUnit.MINUTES;
        workRequest.a = true;
        WorkSpec workSpec = workRequest.c;
        workSpec.l = 1;
        // One minute is 60000 ms, inside 10000..18000000, so neither warning fires and the clamp
        // keeps it.
        long backoffMillis = unit.toMillis(1L);
        String tag = WorkSpec.x;
        // Out-of-range values only log a warning here; the clamp below enforces the bounds.
        if (backoffMillis > 18000000L) {
            Logger.get().g(tag, "Backoff delay duration exceeds maximum value");
        }
        if (backoffMillis < 10000L) {
            Logger.get().g(tag, "Backoff delay duration less than minimum value");
        }
        workSpec.m = g0_2.J(backoffMillis, 10000L, 18000000L);

        int networkConstraint = 2;
        Set uris = Build.VERSION.SDK_INT >= 24 ? q_2.S1(contentUriTriggers) : ec.u_2.Q;
        Constraints constraints = new Constraints(networkConstraint, false, false, false, false, -1L, -1L, uris);
        workRequest.c.j = constraints;

        // The tag groups all audit log requests so they can be looked up or cancelled by tag.
        workRequest.d.add("writeAuditlog");

        workManager.a(workRequest.a());
    }
}

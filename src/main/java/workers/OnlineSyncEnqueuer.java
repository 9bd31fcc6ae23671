package workers;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import app.zenvirex.android.worker.OnlineSyncWork;

import ec.q_2;

import app.util.u_2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

public final class OnlineSyncEnqueuer {
    public static void enqueue(WorkManager workManager, String messageId) {
        WorkRequest.Builder workRequest = new OneTimeWorkRequest.Builder(OnlineSyncWork.class);

        // Uses network value 2, unlike the achievement request, which uses 1.
        int networkConstraint = 2;
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
        Set uris = Build.VERSION.SDK_INT >= 24 ? q_2.S1(contentUriTriggers) : ec.u_2.Q;
        Constraints constraints = new Constraints(networkConstraint, false, false, false, false, -1L, -1L, uris);
        workRequest.c.j = constraints;

        // messageId is the only input the sync worker receives.
        Pair[] values = {new Pair("messageId", messageId)};
        u_2 dataBuilder = new u_2(21);
        Pair value = values[0];
        dataBuilder.e0((String) value.getFirst(), value.getSecond());
        Data inputData = dataBuilder.N();
        workRequest.c.e = inputData;

        List requestList = Collections.singletonList(workRequest.a());
        // Throws ClassCastException if a WorkManager of another implementation is passed in.
        WorkManagerImpl workManagerImpl = (WorkManagerImpl) workManager;
        // Enqueued as unique work named "OnlineSyncWork", so policy 1 decides how it meets a
        // pending request of that name.
        new WorkContinuationImpl(workManagerImpl, "OnlineSyncWork", 1, requestList).u();
    }
}

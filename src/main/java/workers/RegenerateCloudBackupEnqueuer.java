package workers;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import app.zenvirex.android.worker.RegenerateCloudBackupWork;

import ec.q_2;
import ec.u_2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RegenerateCloudBackupEnqueuer {
    public static void enqueue(WorkManager workManager) {
        WorkRequest.Builder workRequest = new OneTimeWorkRequest.Builder(RegenerateCloudBackupWork.class);

        int networkConstraint = 2;
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
        Set uris = Build.VERSION.SDK_INT >= 24 ? q_2.S1(contentUriTriggers) : u_2.Q;
        // Same flags as the achievement request, but with network value 2.
        Constraints constraints = new Constraints(networkConstraint, false, true, true, false, -1L, -1L, uris);
        workRequest.c.j = constraints;

        List requestList = Collections.singletonList(workRequest.a());
        // Throws ClassCastException for any WorkManager of another implementation.
        WorkManagerImpl workManagerImpl = (WorkManagerImpl) workManager;
        // Unique work named "RegenerateCloudBackupWork"; policy 1 governs a request already
        // pending under that name.
        new WorkContinuationImpl(workManagerImpl, "RegenerateCloudBackupWork", 1, requestList).u();
    }
}

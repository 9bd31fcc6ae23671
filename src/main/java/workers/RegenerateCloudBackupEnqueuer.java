/*
 * Schedules the cloud backup regeneration worker as unique work, so a new call replaces any
 * request of that name that is still pending. The request takes no input and needs a connected
 * network plus the same two device-state flags as the achievement request.
 */
package workers;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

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

        // R8 unboxed the enum as ordinal + 1: 2 is CONNECTED.
        NetworkType networkConstraint = NetworkType.CONNECTED;
        // This set is always empty, so no content URI triggers apply; it only feeds the API-level
        // branch below.
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
        Set uris = Build.VERSION.SDK_INT >= 24 ? q_2.S1(contentUriTriggers) : u_2.Q;
        Constraints constraints = new Constraints(networkConstraint, false, true, true, false, -1L, -1L, uris);
        workRequest.setConstraints(constraints);

        // beginUniqueWork takes a list, so the single request is wrapped in one.
        List requestList = Collections.singletonList(workRequest.build());
        // Unique work named "RegenerateCloudBackupWork"; policy 1 (unboxed ordinal + 1: REPLACE) governs a request already
        // pending under that name.
        workManager.beginUniqueWork("RegenerateCloudBackupWork", ExistingWorkPolicy.REPLACE, requestList).enqueue();
    }
}

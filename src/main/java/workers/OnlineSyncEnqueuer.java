package workers;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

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
        // R8 unboxed the enum as ordinal + 1: 2 is CONNECTED.
        NetworkType networkConstraint = NetworkType.CONNECTED;
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
        Set uris = Build.VERSION.SDK_INT >= 24 ? q_2.S1(contentUriTriggers) : ec.u_2.Q;
        Constraints constraints = new Constraints(networkConstraint, false, false, false, false, -1L, -1L, uris);
        workRequest.setConstraints(constraints);

        // messageId is the only input the sync worker receives.
        Pair[] values = {new Pair("messageId", messageId)};
        u_2 dataBuilder = new u_2(21);
        Pair value = values[0];
        dataBuilder.e0((String) value.getFirst(), value.getSecond());
        Data inputData = dataBuilder.N();
        workRequest.setInputData(inputData);

        List requestList = Collections.singletonList(workRequest.build());
        // Enqueued as unique work named "OnlineSyncWork", so policy 1 (unboxed ordinal + 1: REPLACE) decides how it meets a
        // pending request of that name.
        workManager.beginUniqueWork("OnlineSyncWork", ExistingWorkPolicy.REPLACE, requestList).enqueue();
    }
}

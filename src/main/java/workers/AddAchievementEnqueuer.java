/*
 * Schedules one run of the achievement worker and passes the event type's numeric code as input
 * under "achievementNumber". Each call enqueues a new one-time request that is not unique, and its
 * constraints need no network.
 */
package workers;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.zenvirex.android.worker.AddAchievementWork;

import ec.q_2;
import ec.u_2;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.proto.model.EventType;

public final class AddAchievementEnqueuer {
    public static void enqueue(WorkManager workManager, EventType achievementType) {
        WorkRequest.Builder workRequest = new OneTimeWorkRequest.Builder(AddAchievementWork.class);

        // R8 unboxed the enum as ordinal + 1: 1 is NOT_REQUIRED.
        NetworkType networkConstraint = NetworkType.NOT_REQUIRED;
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
        Set uris = Build.VERSION.SDK_INT >= 24 ? q_2.S1(contentUriTriggers) : u_2.Q;
        // In the library's constructor order, the two true flags require device idle and battery
        // not low, and the -1 values leave both content-trigger delays unset.
        Constraints constraints = new Constraints(networkConstraint, false, true, true, false, -1L, -1L, uris);
        workRequest.setConstraints(constraints);

        Map inputValues = new HashMap<>();
        // UNRECOGNIZED has no wire number, so it is rejected before getNumber is called.
        if (achievementType == EventType.UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        inputValues.put("achievementNumber", achievementType.getNumber());
        Data inputData = new Data(inputValues);
        // The result is discarded; serializing here makes the library reject input over its size
        // limit before the request is enqueued.
        Data.toByteArrayInternal(inputData);
        workRequest.setInputData(inputData);

        workManager.enqueue(workRequest.build());
    }
}

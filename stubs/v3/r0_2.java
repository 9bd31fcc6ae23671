// Stands for androidx.core.app.TaskStackBuilder (R8-renamed; wraps the real one): Q = mIntents, R = mSourceContext,
// a = addParentStack, d = startActivities.
package v3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import java.util.ArrayList;

public final class r0_2 {
    public final TaskStackBuilder real;
    /** Intents added here go on to the real builder's next intents. */
    public final ArrayList Q = new ArrayList() {
        @Override
        public boolean add(Object intent) {
            real.addNextIntent((Intent) intent);
            return super.add(intent);
        }
    };
    public final Context R;

    public r0_2(Context context) {
        this.R = context;
        this.real = TaskStackBuilder.create(context);
    }

    public final void a(ComponentName sourceActivityName) {
        real.addParentStack(sourceActivityName);
    }

    public final void d() {
        real.startActivities();
    }
}

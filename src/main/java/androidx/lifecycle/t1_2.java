package androidx.lifecycle;

import kotlin.Unit;

/**
 * The app's R8-merged lambda class: Z is the block that configures the shared Json
 * (JsonConfig): replies may carry keys that the app's classes do not declare. X and Y are the
 * mappings SessionLiveData (keySyncTask, initialSyncTask) applies to each ClientCore.statusFlow
 * value; they hand the value on unchanged.
 */
public final class t1_2 implements nc.c_2 {
    public static final t1_2 X = new t1_2(24);
    public static final t1_2 Y = new t1_2(25);
    public static final t1_2 Z = new t1_2(26);

    public final int kind;

    public t1_2(int kind) {
        this.kind = kind;
    }

    public final Object l(Object arg) {
        if (kind != 26) {
            return arg;
        }
        kotlinx.serialization.json.f_2 builder = (kotlinx.serialization.json.f_2) arg;
        builder.c = true;
        return Unit.INSTANCE;
    }
}

package delegates;

import app.zenvirex.android.activities.wearappstatus.WearAppStatusActivity;

import m7.WearMessenger;

/**
 * A no-argument initializer whose value is picked by index. Index 16 gives the wear app status
 * screen its messenger to the watch.
 */
public final class DelegateInitializer implements kotlin.jvm.functions.Function0<Object> {
    public final int index;
    public final Object owner;

    public DelegateInitializer(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 16:
                return new WearMessenger(((WearAppStatusActivity) owner).getApplicationContext());
            default:
                throw new IllegalStateException("no initializer " + index);
        }
    }
}

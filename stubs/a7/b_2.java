// Stands for the wear app status screen's ComposableSingletons (R8-renamed; c = the install button's text, d = the test button's text): a plain stand-in for the Compose runtime/UI (a renderer; see README).
package a7;

public final class b_2 {
    public static final q1.c_2 c = text(app.zenvirex.R.string.wear_app_status_install);
    public static final q1.c_2 d = text(app.zenvirex.R.string.wear_app_status_test);

    private static q1.c_2 text(int id) {
        return new q1.c_2(id, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            f1.c4_2.b(z5.g0_2.u1(id, (i1.k_2) composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, (i1.k_2) composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    private b_2() {
    }
}

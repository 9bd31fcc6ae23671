// Stands for kotlinx.coroutines.GlobalScope (R8-renamed; Q = INSTANCE). Hands on the real GlobalScope's context.
package yc;

public final class r0_2 implements v_2 {
    public static final r0_2 Q = new r0_2();

    private r0_2() {
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return kotlinx.coroutines.GlobalScope.INSTANCE.getCoroutineContext();
    }
}

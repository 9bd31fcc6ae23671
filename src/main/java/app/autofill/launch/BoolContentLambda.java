/*
 * Captures a boolean and a flags word, and when j runs passes the boolean and the composer to
 * z.d_2.d with D1 of flags with bit 0 set, so flags 6 becomes 7 before D1.
 */
package app.autofill.launch;

import dc.x_2;

public final class BoolContentLambda extends oc.j_2 implements nc.e_2 {
    public final boolean flag;
    public final int flags;

    public BoolContentLambda(int flags, boolean flag) {
        super(2);
        this.flag = flag;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        i1.k_2 composerRef = (i1.k_2) composer;
        ((Number) changed).intValue();
        int updatedFlags = d0.h_2.D1(flags | 1);
        z.d_2.d(flag, composerRef, updatedFlags);
        return x_2.a;
    }
}

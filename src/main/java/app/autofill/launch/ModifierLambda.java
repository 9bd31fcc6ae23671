/*
 * Captures a modifier, a flags word and a defaults word. When j runs, it passes the modifier and
 * the composer to z.d_2.l, along with D1 of flags with bit 0 set and the defaults word unchanged;
 * flags 0 becomes 1 before D1.
 */
package app.autofill.launch;

import dc.x_2;

public final class ModifierLambda extends oc.j_2 implements nc.e_2 {
    public final u1.l_2 modifier;
    public final int flags;
    public final int defaults;

    public ModifierLambda(u1.l_2 modifier, int flags, int defaults) {
        super(2);
        this.modifier = modifier;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        i1.k_2 composerRef = (i1.k_2) composer;
        ((Number) changed).intValue();
        int updatedFlags = d0.h_2.D1(flags | 1);
        int defaultFlags = defaults;
        z.d_2.l(modifier, composerRef, updatedFlags, defaultFlags);
        return x_2.a;
    }
}

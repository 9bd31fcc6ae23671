/*
 * Three-argument content invoked through g with a scope, a composer and a changed mask, where
 * variant decides what payload holds. Variant 0 casts payload to an nc.a_2 action and passes it,
 * with LaunchComposableSingletons.menuItemContent, to oc.i_2.J. Any other variant casts payload to
 * a String for c4_2.b. Both branches share the same skip check and return x_2.a.
 */
package app.autofill.launch;

import dc.x_2;

import f1.c4_2;

import app.layout.v0_2;

public final class MenuButtonLambda extends oc.j_2 implements nc.f_2 {
    public final int variant;
    public final Object payload;
    public final int flags;

    public MenuButtonLambda(int flags, int variant, Object payload) {
        super(3);
        this.variant = variant;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        kotlin.Unit unit = x_2.a;
        switch (this.variant) {
            case 0:
                {
                    z0.q_2 columnScope = (z0.q_2) o;
                    i1.k_2 composer = (i1.k_2) o1;
                    int changed = ((Number) o2).intValue();
                    d5.a_2.m("$this$DropdownMenu", columnScope);
                    // The skip test uses 0x51. Changed = 16 or 0x30 gives 16 (0x30 & 0x51 = 0x10),
                    // while 0x11 gives 0x11 and so renders.
                    if ((changed & 0x51) == 16) {
                        i1.o_2 composerImpl = (i1.o_2) composer;
                        if (composerImpl.y()) {
                            composerImpl.M();
                            return unit;
                        }
                    }
                    oc.i_2.J((nc.a_2) this.payload, null, false, null, null, LaunchComposableSingletons.menuItemContent, composer,
                            this.flags >> 12 & 0xe | 0x30000, 30);
                    return unit;
                }
            default:
                {
                    v0_2 rowScope = (v0_2) o;
                    i1.k_2 composer = (i1.k_2) o1;
                    int changed = ((Number) o2).intValue();
                    d5.a_2.m("$this$Button", rowScope);
                    if ((changed & 0x51) == 16) {
                        i1.o_2 composerImpl = (i1.o_2) composer;
                        if (composerImpl.y()) {
                            composerImpl.M();
                            return unit;
                        }
                    }
                    // Bits 4 to 6 of flags are forwarded as bits 1 to 3. For flags = 0x10: 0x10 >>
                    // 3 = 2.
                    c4_2.b((String) this.payload, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, this.flags >> 3 & 0xe, 0, 131070);
                    return unit;
                }
        }
    }
}

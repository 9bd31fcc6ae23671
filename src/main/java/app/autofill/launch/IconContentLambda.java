/*
 * Renders one of three pieces of content, chosen by variant, each called through j with a composer
 * and a changed mask. Variants 0 and 1 pass onAction and a fixed content singleton to c2_2.a. They
 * differ only in which singleton is used and which bits of flags are forwarded. Any other variant
 * builds a bar through i0_2.c with CommonComposableSingletons.titleContent, and its navigation
 * slot wraps a new variant 1 instance, so that branch nests variant 1 inside itself.
 */
package app.autofill.launch;

import dc.x_2;

import f1.c2_2;
import f1.i0_2;
import f1.n0_2;
import f1.o0_2;

import i1.d3_2;

import app.common.CommonComposableSingletons;

public final class IconContentLambda extends oc.j_2 implements nc.e_2 {
    public final int variant;
    public final nc.a_2 onAction;
    public final int flags;

    public IconContentLambda(nc.a_2 onAction, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.onAction = onAction;
        this.flags = flags;
    }

    public final void renderContent(i1.k_2 composer, int changed) {
        switch (this.variant) {
            case 0:
                // When (changed & 0xb) equals 2 (for example changed = 2 or 6) and the composer's
                // y() returns true, M() is called and nothing is rendered. For changed = 3 the
                // test gives 3, so content is always rendered.
                if ((changed & 0xb) == 2) {
                    i1.o_2 composerImpl = (i1.o_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.M();
                        return;
                    }
                }
                // Bits 10 to 12 of flags move down to bits 1 to 3 and are combined with 0x6000.
                // For flags = 0x600: 0x600 >> 9 = 3, & 0xe = 2, so the mask is 0x6002.
                c2_2.a(this.onAction, null, false, null, LaunchComposableSingletons.navigationIconContent, composer, this.flags >> 9 & 0xe | 0x6000, 14);
                return;
            case 1:
                if ((changed & 0xb) == 2) {
                    i1.o_2 composerImpl = (i1.o_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.M();
                        return;
                    }
                }
                // This is the variant 0 call with a shift of 6 instead of 9, so bits 7 to 9 of
                // flags are forwarded. For flags = 0x80 the result is 0x6002.
                c2_2.a(this.onAction, null, false, null, CommonComposableSingletons.navigationIconContent, composer, this.flags >> 6 & 0xe | 0x6000, 14);
                return;
            default:
                {
                    if ((changed & 0xb) == 2) {
                        i1.o_2 composerImpl = (i1.o_2) composer;
                        if (composerImpl.y()) {
                            composerImpl.M();
                            return;
                        }
                    }
                    q1.c_2 title = CommonComposableSingletons.titleContent;
                    // The wrapped navigation content is a new variant 1 instance that shares
                    // onAction and flags, and it is passed under the constant key -786729372.
                    q1.c_2 navigationIcon = c0.g_2.f(composer, -786729372, new IconContentLambda(this.onAction, this.flags, 1));
                    d3_2 colorsLocal = o0_2.a;
                    i0_2.c(title, null, navigationIcon, null, ((n0_2) ((i1.o_2) composer).l(colorsLocal)).a(), 0L, 0.0F, composer, 390, 106);
                    return;
                }
        }
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Casts the first argument to the composer and the second to an int mask, renders, then
        // returns x_2.a.
        renderContent((i1.k_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}

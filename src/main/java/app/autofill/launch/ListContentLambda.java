/*
 * Wraps a single call to AutofillList.renderList with items, onAction and state, receiving the
 * composer and changed mask through j. Variant 0 always renders, with a mask from d0.h_2.D1(flags
 * | 1). Any other variant first runs the skip check and builds the mask from bits of flags.
 */
package app.autofill.launch;

import dc.x_2;

import java.util.List;

import app.list.AutofillList;

public final class ListContentLambda extends oc.j_2 implements nc.e_2 {
    public final int variant;
    public final List items;
    public final nc.a_2 onAction;
    public final LaunchState state;
    public final int flags;

    public ListContentLambda(List list, nc.a_2 onAction, LaunchState state, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.items = list;
        this.onAction = onAction;
        this.state = state;
        this.flags = flags;
    }

    public final void renderContent(i1.k_2 composer, int changed) {
        switch (this.variant) {
            case 0:
                AutofillList.renderList(this.items, this.onAction, this.state, composer, d0.h_2.D1(this.flags | 1));
                return;
            default:
                if ((changed & 0xb) == 2) {
                    i1.o_2 composerImpl = (i1.o_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.M();
                        return;
                    }
                }
                // The mask is (flags >> 9 & 0x70) | 8 | (flags << 6 & 0x380). For flags = 0x2002:
                // 0x2002 >> 9 = 0x10, which stays 0x10 after & 0x70. 0x2002 << 6 = 0x80080, which
                // becomes 0x80 after & 0x380. The total is 0x98.
                AutofillList.renderList(this.items, this.onAction, this.state, composer, this.flags >> 9 & 0x70 | 8 | this.flags << 6 & 0x380);
                return;
        }
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        renderContent((i1.k_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}

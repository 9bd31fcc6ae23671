/*
 * Wraps one of two composable calls chosen by kind, set by the constructor. Kind 0 passes a String
 * and the boolean to z.d_2.c, and kind 1 passes the boolean and an nc.e_2 to j7.c_2.a. Both get D1
 * of flags with bit 0 set and the defaults word unchanged. j always goes through renderContent.
 */
package app.autofill.launch;

import dc.x_2;

public final class TextLambda extends oc.j_2 implements nc.e_2 {
    public final int kind;
    /**
     * Holds the String for kind 0 and the nc.e_2 content for kind 1; renderContent casts it by
     * kind, so each constructor pairs it with the matching kind.
     */
    public final Object attachments;
    public final boolean flag;
    public final int flags;
    public final int defaults;

    public TextLambda(String text, boolean flag, int flags, int defaults) {
        super(2);
        kind = 0;
        attachments = text;
        this.flag = flag;
        this.flags = flags;
        this.defaults = defaults;
    }

    public final void renderContent(i1.k_2 composer, int changed) {
        int which = kind;
        boolean value = flag;
        int defaultFlags = defaults;
        int changedFlags = flags;
        Object content = attachments;
        switch (which) {
            case 0:
                // flags 4 becomes 5 before D1; the defaults word is passed on as given.
                z.d_2.c((String) content, value, composer, d0.h_2.D1(changedFlags | 1), defaultFlags);
                return;
            default:
                // Any kind other than 0 reaches this branch, which is the one the boolean-first
                // constructor selects.
                j7.c_2.a(value, (nc.e_2) content, composer, d0.h_2.D1(changedFlags | 1), defaultFlags);
                return;
        }
    }

    @Override
    public final Object j(Object composer, Object changed) {
        kotlin.Unit unit = x_2.a;
        switch (kind) {
            case 0:
                renderContent((i1.k_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((i1.k_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    public TextLambda(boolean flag, nc.e_2 content, int flags, int defaults) {
        super(2);
        kind = 1;
        this.flag = flag;
        attachments = content;
        this.flags = flags;
        this.defaults = defaults;
    }
}

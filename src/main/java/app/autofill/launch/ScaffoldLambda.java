/*
 * Two-argument content whose two constructors fix both variant and what the Object fields source
 * and state hold. The first constructor gives variant 0, holding a Session and a LaunchState, and
 * builds a bar through i0_2.c. That bar's navigation slot is an IconContentLambda variant 0 on
 * primaryAction, and its actions slot is a ScreenContentLambda on the session, state and
 * secondaryAction. The second constructor gives variant 1, holding a UserConfirmState and a c3_2,
 * and passes everything to ParcelReader.renderConfirm.
 */
package app.autofill.launch;

import dc.x_2;

import f1.i0_2;
import f1.n0_2;
import f1.o0_2;

import i1.c3_2;
import i1.d3_2;

import app.confirm.ParcelReader;

import app.session.Session;

import app.userconfirm.UserConfirmState;

public final class ScaffoldLambda extends oc.j_2 implements nc.e_2 {
    public final int variant;
    public final nc.a_2 primaryAction;
    public final int flags;
    /**
     * Holds the Session in variant 0 and the UserConfirmState in variant 1. The casts in
     * renderContent depend on this pairing with variant.
     */
    public final Object source;
    /**
     * Holds the LaunchState in variant 0 and the c3_2 in variant 1.
     */
    public final Object state;
    public final nc.a_2 secondaryAction;

    public ScaffoldLambda(nc.a_2 primaryAction, int flags, Session session, LaunchState state, nc.a_2 secondaryAction) {
        super(2);
        this.variant = 0;
        this.primaryAction = primaryAction;
        this.flags = flags;
        this.source = session;
        this.state = state;
        this.secondaryAction = secondaryAction;
    }

    public final void renderContent(i1.k_2 composer, int changed) {
        switch (this.variant) {
            case 0:
                {
                    if ((changed & 0xb) == 2) {
                        i1.o_2 composerImpl = (i1.o_2) composer;
                        if (composerImpl.y()) {
                            composerImpl.M();
                            return;
                        }
                    }
                    q1.c_2 title = LaunchComposableSingletons.titleContent;
                    q1.c_2 navigationIcon = c0.g_2.f(composer, 674235536, new IconContentLambda(this.primaryAction, this.flags, 0));
                    // Uses the Session constructor of ScreenContentLambda, which selects its
                    // variant 1 branch (the "$this$TopAppBar" receiver).
                    q1.c_2 actions = c0.g_2.f(composer, -543706745,
                            new ScreenContentLambda((Session) this.source, (LaunchState) this.state, this.secondaryAction, this.flags));
                    d3_2 colorsLocal = o0_2.a;
                    i0_2.c(title, null, navigationIcon, actions, ((n0_2) ((i1.o_2) composer).l(colorsLocal)).a(), 0L, 0.0F, composer, 3462, 98);
                    return;
                }
            default:
                // Variant 1 has no skip check and always calls renderConfirm, with the mask
                // d0.h_2.D1(flags | 1).
                ParcelReader.renderConfirm((UserConfirmState) this.source, this.primaryAction, (c3_2) this.state, this.secondaryAction, composer,
                        d0.h_2.D1(this.flags | 1));
                return;
        }
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        renderContent((i1.k_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }

    /**
     * Sets variant 1. Its parameter order differs from the first constructor, with flags last.
     */
    public ScaffoldLambda(UserConfirmState confirmState, nc.a_2 primaryAction, c3_2 visibility, nc.a_2 secondaryAction, int flags) {
        super(2);
        this.variant = 1;
        this.source = confirmState;
        this.primaryAction = primaryAction;
        this.state = visibility;
        this.secondaryAction = secondaryAction;
        this.flags = flags;
    }
}

/*
 * Packs the arguments for three composable calls into one class, with kind set by whichever of the
 * three constructors is used. Kind 0 calls g3_2.b with a ScaffoldLambda and a ScreenContentLambda2
 * built from the stored values. Kind 1 passes the values to z.d_2.b, and kind 2 forwards four
 * stored objects to a q1.c_2. Every field is final and set once by a constructor, and
 * renderContent casts the untyped fields back according to kind. j always hands off to
 * renderContent, which does the switching.
 */
package app.autofill.launch;

import dc.x_2;

import f1.g3_2;

import java.util.List;

public final class ScaffoldLambda2 extends oc.j_2 implements nc.e_2 {
    // 0: scaffold, 1: screen call, 2: forwarding to a composable lambda
    public final int kind;
    public final dc.c_2 onAction;
    public final int flags;
    public final Object screenState;
    public final Object state;
    public final Object action;
    public final Object items;

    public ScaffoldLambda2(nc.a_2 onAction, int flags, i7.e_2 screenState, AutofillViewModel state, nc.a_2 onClick,
            List items) {
        super(2);
        kind = 0;
        this.onAction = onAction;
        this.flags = flags;
        this.screenState = screenState;
        this.state = state;
        action = onClick;
        this.items = items;
    }

    public final void renderContent(i1.k_2 composer, int changed) {
        Object itemsRef = items;
        Object actionRef = action;
        Object stateRef = state;
        Object screenRef = screenState;
        int which = kind;
        int changedFlags = flags;
        dc.c_2 block = onAction;
        switch (which) {
            case 0:
                {
                    // When changed & 0xb equals 2 (for example changed 2 or 6) and y() is true,
                    // M() is called and nothing is drawn; changed 3 gives 3 and goes straight on
                    // to draw.
                    if ((changed & 0xb) == 2) {
                        i1.o_2 composerImpl = (i1.o_2) composer;
                        if (composerImpl.y()) {
                            composerImpl.M();
                            return;
                        }
                    }
                    i7.e_2 screen;
                    AutofillViewModel viewState;
                    nc.a_2 onClick;
                    // Both inner lambdas get the same screen, viewState and onClick. The onClick
                    // stored in action becomes the fourth constructor argument of
                    // ScreenContentLambda2, while block goes only to ScaffoldLambda.
                    g3_2.b(null, null,
                            c0.g_2.f(composer, -1158109546,
                            new ScaffoldLambda((nc.a_2) block, flags, screen = (i7.e_2) screenRef,
                                    viewState = (AutofillViewModel) stateRef, onClick = (nc.a_2) actionRef)), null, null,
                            null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                            c0.g_2.f(composer, -1671023025, new ScreenContentLambda2(screen, flags, (List) itemsRef, onClick,
                                    viewState)), composer, 384, 12582912, 131067);
                    return;
                }
            case 1:
                // The arguments go out in the same order the kind 1 constructor took them, with
                // flags given bit 0 before D1.
                z.d_2.b((AutofillViewModel) stateRef, (i7.e_2) screenRef, (List) itemsRef, (nc.a_2) block,
                        (nc.a_2) actionRef, composer, d0.h_2.D1(changedFlags | 1));
                return;
            default:
                {
                    ((q1.c_2) block).f(actionRef, screenRef, stateRef, itemsRef, composer, d0.h_2.D1(changedFlags) | 1);
                    return;
                }
        }
    }

    @Override
    public final Object j(Object composer, Object changed) {
        kotlin.Unit unit = x_2.a;
        switch (kind) {
            case 0:
                renderContent((i1.k_2) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                renderContent((i1.k_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((i1.k_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    public ScaffoldLambda2(AutofillViewModel state, i7.e_2 screenState, List items, nc.a_2 onAction, nc.a_2 onClick,
            int flags) {
        super(2);
        kind = 1;
        this.state = state;
        this.screenState = screenState;
        this.items = items;
        this.onAction = onAction;
        action = onClick;
        this.flags = flags;
    }

    public ScaffoldLambda2(q1.c_2 content, Object first, Object second, Object third, Object fourth, int flags) {
        super(2);
        kind = 2;
        onAction = content;
        action = first;
        screenState = second;
        state = third;
        items = fourth;
        this.flags = flags;
    }
}

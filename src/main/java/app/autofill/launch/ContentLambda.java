/*
 * Composable lambda of two arguments. It draws the state row for viewState through
 * AnimatedStateContent, then one text line per entry of items. All lines share a single style,
 * read from the composition once before the loop.
 */
package app.autofill.launch;

import kotlin.Unit;

import java.util.List;

/**
 * The backup-code screen's content once unlocked (variant 1): the state row for loading or an
 * error, then the code, one group per line.
 */
public final class ContentLambda extends kotlin.jvm.internal.Lambda implements nc.e_2 {
    public final int variant;
    public final List items;
    public final nc.a_2 onAction;
    public final AutofillViewModel viewState;
    public final int flags;

    public ContentLambda(List items, nc.a_2 onAction, AutofillViewModel viewState, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.items = items;
        this.onAction = onAction;
        this.viewState = viewState;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        i1.k_2 composerRef = (i1.k_2) composer;
        AnimatedStateContent.INSTANCE.p(u0.q_2.INSTANCE, viewState, composerRef, 0);
        v2.a0_2 style = ((f1.d4_2) ((i1.o_2) composerRef).l(f1.e4_2.b)).i;
        // Each item is turned into text with String.valueOf, so a number shows as its decimal
        // digits and a null item as the word null.
        for (Object item : items) {
            f1.c4_2.b(String.valueOf(item), androidx.compose.foundation.layout.a_2.s(u1.i_2.b, 24, 0.0F, 2), 0L, 0L, null,
                    a3.m_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerRef, 0, 0, 65502);
        }
        return Unit.INSTANCE;
    }
}

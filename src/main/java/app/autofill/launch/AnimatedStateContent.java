/*
 * Draws one of three bodies for an AutofillViewModel value. A value equal to
 * PairActivityViewModel.loading gives a row with a v2_2.a element and the backup_code_progress
 * text. An ErrorState gives a row with the ic_error icon and the ErrorState's message. Any other
 * value draws nothing. The shared INSTANCE holds no fields, so p depends only on its arguments and
 * static values. Both row branches run the same sequence of composer calls with their own opening
 * R key, and every branch ends with r(false).
 */
package app.autofill.launch;

import kotlin.Unit;

import f1.c4_2;
import f1.d4_2;
import f1.e2_2;
import f1.e4_2;
import f1.n0_2;
import f1.o0_2;
import f1.v2_2;

import ha.m0_2;

import i1.g2_2;
import i1.l1_2;

import n2.f0_2;

import q2.s1_2;

import v2.a0_2;

import app.ui.p0_2;

import app.layout.u0_2;

import z5.g0_2;

public final class AnimatedStateContent extends kotlin.jvm.internal.Lambda implements nc.g_2 {

    public static final AnimatedStateContent INSTANCE = new AnimatedStateContent();

    public AnimatedStateContent() {
        // The arity 4 passed to Lambda matches the four Object parameters of p.
        super(4);
    }

    @Override
    public final Object p(Object scope, Object state, Object composer, Object changed) {
        u0.q_2 contentScope = (u0.q_2) scope;
        AutofillViewModel viewState = (AutofillViewModel) state;
        i1.k_2 composerRef = (i1.k_2) composer;
        ((Number) changed).intValue();
        d5.a_2.m("$this$AnimatedContent", contentScope);
        d5.a_2.m("it", viewState);
        // The loading test runs first, so the ErrorState branch is reached only when this
        // comparison is false.
        boolean isLoading = d5.a_2.g(viewState, PairActivityViewModel.loading);
        u1.i_2 modifier = u1.i_2.b;
        u1.e_2 verticalAlignment = s1_2.V;
        Integer zero = 0;
        if (isLoading) {
            i1.o_2 composerImpl = (i1.o_2) composerRef;
            composerImpl.R(-1452950975);
            z0.c_2 arrangement = z0.g_2.a;
            // The same 24 feeds the spacing object and the a_2.s row modifier, and here also the
            // a_2.u modifier given to v2_2.a, so changing it changes all of them together.
            float padding = 24;
            z0.e_2 spacing = new z0.e_2(padding);
            u1.l_2 rowModifier = androidx.compose.foundation.layout.a_2.s(modifier, padding, 0.0F, 2);
            composerImpl.R(693286680);
            f0_2 measurePolicy = u0_2.a(spacing, verticalAlignment, composerImpl);
            composerImpl.R(-1323940314);
            int compositeKeyHash = composerImpl.P;
            l1_2 localMap = composerImpl.o();
            p2.h_2.L.getClass();
            p0_2 nodeFactory = p2.g_2.b;
            q1.c_2 materializer = androidx.compose.ui.layout.a_2.g(rowModifier);
            // If a_3 is not an i1.d_2, m0_2.A() is called and then throw null raises a
            // NullPointerException if A returns, so nothing below runs with that composer.
            if (!(composerImpl.a_3 instanceof i1.d_2)) {
                m0_2.A();
                throw null;
            }
            composerImpl.T();
            // O chooses between n(nodeFactory) and e0(); the measure policy and local map are set
            // with o1 afterwards in either case.
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.e0();
            }
            d0.h_2.o1(composerImpl, measurePolicy, p2.g_2.e);
            d0.h_2.o1(composerImpl, localMap, p2.g_2.d);
            n2.f_2 setCompositeKeyHash = p2.g_2.f;
            // h3.h_2.z is skipped only when O is false and H() already equals compositeKeyHash,
            // the P value read above.
            if (composerImpl.O || !d5.a_2.g(composerImpl.H(), compositeKeyHash)) {
                h3.h_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            // The boxed zero is the last argument to materializer.g in each branch that builds a
            // row.
            materializer.g(new g2_2(composerImpl), composerImpl, zero);
            composerImpl.R(2058660585);
            v2_2.a(androidx.compose.foundation.layout.a_2.u(modifier, padding), 0L, 0.0F, 0L, 0, composerImpl, 6, 30);
            // The text is the backup_code_progress resource resolved by g0_2.u1 with the composer;
            // every other text option is passed as null, zero or false.
            c4_2.b(g0_2.u1(app.zenvirex.R.string.backup_code_progress, composerImpl), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
            h3.h_2.B(composerImpl, false, true, false, false);
            composerImpl.r(false);
        } else if (viewState instanceof ErrorState) {
            i1.o_2 composerImpl = (i1.o_2) composerRef;
            composerImpl.R(-1452950507);
            z0.c_2 arrangement = z0.g_2.a;
            float padding = 24;
            z0.e_2 spacing = new z0.e_2(padding);
            u1.l_2 rowModifier = androidx.compose.foundation.layout.a_2.s(modifier, padding, 0.0F, 2);
            composerImpl.R(693286680);
            f0_2 measurePolicy = u0_2.a(spacing, verticalAlignment, composerImpl);
            composerImpl.R(-1323940314);
            int compositeKeyHash = composerImpl.P;
            l1_2 localMap = composerImpl.o();
            p2.h_2.L.getClass();
            p0_2 nodeFactory = p2.g_2.b;
            q1.c_2 materializer = androidx.compose.ui.layout.a_2.g(rowModifier);
            if (!(composerImpl.a_3 instanceof i1.d_2)) {
                m0_2.A();
                throw null;
            }
            composerImpl.T();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.e0();
            }
            d0.h_2.o1(composerImpl, measurePolicy, p2.g_2.e);
            d0.h_2.o1(composerImpl, localMap, p2.g_2.d);
            n2.f_2 setCompositeKeyHash = p2.g_2.f;
            if (composerImpl.O || !d5.a_2.g(composerImpl.H(), compositeKeyHash)) {
                h3.h_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            materializer.g(new g2_2(composerImpl), composerImpl, zero);
            composerImpl.R(2058660585);
            // The icon tint is b() of the n0_2 read through composerImpl.l(o0_2.a), so it follows
            // whatever that local supplies.
            e2_2.a(c0.g_2.p(app.zenvirex.R.drawable.ic_error, composerImpl), null, null,
                    ((n0_2) composerImpl.l(o0_2.a)).b(), composerImpl, 56, 4);
            // safeStartActivityForResult holds a string resource id, since ErrorViewModel builds
            // each ErrorState from an R.string value, and g0_2.u1 turns it into the shown message.
            String message = g0_2.u1(((ErrorState) viewState).safeStartActivityForResult, composerImpl);
            // The message style is the j member of the d4_2 read through e4_2.b; a3.m_2.W and the
            // flags word 196608 go to c4_2.b with it.
            a0_2 style = ((d4_2) composerImpl.l(e4_2.b)).j;
            c4_2.b(message, null, 0L, 0L, null, a3.m_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composerImpl, 196608, 0, 65502);
            h3.h_2.B(composerImpl, false, true, false, false);
            composerImpl.r(false);
        } else {
            // A value that is neither equal to loading nor an ErrorState draws nothing; only R
            // with its own key and r(false) are called.
            i1.o_2 composerImpl = (i1.o_2) composerRef;
            composerImpl.R(-1452949778);
            composerImpl.r(false);
        }
        return Unit.INSTANCE;
    }
}

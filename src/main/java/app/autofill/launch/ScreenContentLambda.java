/*
 * Three-argument content with two variants chosen by the constructor. Variant 0, from the List
 * constructor, reads the width allowed by its constraints scope and compares it with
 * Dimens.wideLayoutMinWidth. Narrow widths get a single scrolling column of spacer, header, items
 * and footer. Other widths get a row that holds a header box beside a column of spacer, items and
 * footer. Variant 1, from the Session constructor, shows a menu button and menu only for a
 * matching session and state, keeping the expanded flag in the composer and changing it through
 * ToggleLambda instances.
 */
package app.autofill.launch;

import dc.x_2;

import f1.c2_2;

import ha.m0_2;

import i1.a1_2;
import i1.g2_2;
import i1.l1_2;

import java.util.List;

import app.list.AutofillList;

import app.session.Session;

import app.ui.Dimens;

import n2.f0_2;

import q2.s1_2;

import app.ui.p0_2;
import app.ui.w1_2;

import app.layout.u0_2;
import app.layout.v0_2;
import app.layout.w0_2;

public final class ScreenContentLambda extends oc.j_2 implements nc.f_2 {
    public final int variant;
    /**
     * Holds a List in variant 0 and a Session in variant 1, and each branch casts it accordingly.
     */
    public final Object data;
    public final LaunchState state;
    public final nc.a_2 onAction;
    public final int flags;

    public ScreenContentLambda(Session session, LaunchState state, nc.a_2 onAction, int flags) {
        super(3);
        this.variant = 1;
        this.data = session;
        this.state = state;
        this.onAction = onAction;
        this.flags = flags;
    }

    public ScreenContentLambda(List list, nc.a_2 onAction, int flags, LaunchState state) {
        super(3);
        this.variant = 0;
        this.data = list;
        this.onAction = onAction;
        this.flags = flags;
        this.state = state;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        kotlin.Unit unit = x_2.a;
        // Boxed once and passed as the last argument to every update call in both layouts.
        Integer zero = 0;
        switch (this.variant) {
            case 0:
                {
                    z0.o_2 scope = (z0.o_2) o;
                    i1.k_2 composer = (i1.k_2) o1;
                    int changed = ((Number) o2).intValue();
                    d5.a_2.m("$this$BoxWithConstraints", scope);
                    // If bits 0xe of changed are all zero, 4 or 2 is first folded in, depending on
                    // the composer's g(scope). The result is then tested with & 0x5b == 18. For
                    // changed = 16 with g false: 16 | 2 = 18, and 18 & 0x5b = 18, so the skip path
                    // is checked. With g true: 20 & 0x5b = 16, so it renders.
                    if ((((changed & 0xe) == 0 ? changed | (((i1.o_2) composer).g(scope) ? 4 : 2) : changed) & 0x5b) == 18) {
                        i1.o_2 composerImpl = (i1.o_2) composer;
                        if (composerImpl.y()) {
                            composerImpl.M();
                            return unit;
                        }
                    }
                    long constraints = scope.b;
                    float maxWidth;
                    // When h3.a_2.d reports true for the constraints, maxWidth is the pixel value
                    // from h3.a_2.h passed through scope.a.d0. Otherwise maxWidth is positive
                    // infinity.
                    if (h3.a_2.d(constraints)) {
                        int maxWidthPx = h3.a_2.h(constraints);
                        maxWidth = scope.a.d0(maxWidthPx);
                    } else {
                        maxWidth = Float.POSITIVE_INFINITY;
                    }
                    // Float.compare makes a width equal to the threshold, or an infinite one
                    // against a finite threshold, count as wide, because only a result below 0
                    // picks the narrow branch.
                    int compare = Float.compare(maxWidth, Dimens.wideLayoutMinWidth);
                    u1.d_2 horizontalAlignment = s1_2.X;
                    u1.i_2 modifier = u1.i_2.b;
                    if (compare < 0) {
                        // Narrow layout: a single scrollable column
                        i1.o_2 composerImpl = (i1.o_2) composer;
                        composerImpl.R(-1441483296);
                        w1_2 scrollState = androidx.compose.foundation.a_2.e(composerImpl);
                        z0.c_2 topArrangement = z0.g_2.a;
                        // Children are spaced by z0.e_2(36). Defaults mask 13 (binary 1101) marks
                        // every float position except the second as defaulted, so only the 24 is
                        // applied before scrollState is attached.
                        z0.e_2 spacing = new z0.e_2(36);
                        u1.l_2 columnModifier = androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.a_2.t(modifier, 0.0F,
                                24, 0.0F, 0.0F, 13), scrollState);
                        List list = (List) this.data;
                        composerImpl.R(-483455358);
                        f0_2 measurePolicy = z0.p_2.a(spacing, horizontalAlignment, composerImpl);
                        composerImpl.R(-1323940314);
                        int compositeKeyHash = composerImpl.P;
                        l1_2 localMap = composerImpl.o();
                        p0_2 nodeFactory = p2.g_2.b;
                        q1.c_2 skippableUpdate = androidx.compose.ui.layout.a_2.g(columnModifier);
                        // If the composer's a_3 is not an i1.d_2, m0_2.A() runs and then throw
                        // null. This path never continues, and ends at the latest in a
                        // NullPointerException.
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
                        // The measure policy and local map are written through d0.h_2.o1 with the
                        // setters p2.g_2.e and p2.g_2.d. The row, box and column below repeat the
                        // same pairing.
                        d0.h_2.o1(composerImpl, measurePolicy, p2.g_2.e);
                        d0.h_2.o1(composerImpl, localMap, p2.g_2.d);
                        n2.f_2 setCompositeKeyHash = p2.g_2.f;
                        // The key hash is written only when O is true or H() returns something
                        // different from compositeKeyHash.
                        if (composerImpl.O || !d5.a_2.g(composerImpl.H(), compositeKeyHash)) {
                            h3.h_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                        }
                        skippableUpdate.g(new g2_2(composerImpl), composerImpl, zero);
                        composerImpl.R(2058660585);
                        androidx.compose.foundation.layout.a_2.b(modifier, composerImpl);
                        // Narrow order is spacer, header, items, footer. Items get 8 | (flags &
                        // 0x70), e.g. 0x38 for flags = 0x30. Footer gets flags >> 6 & 0xe, e.g. 2
                        // for flags = 0x80.
                        AutofillList.addSpacer(null, composerImpl, 0, 1);
                        AutofillList.renderHeader(list, composerImpl, 8);
                        AutofillList.renderItems(list, this.onAction, composerImpl, 8 | this.flags & 0x70);
                        AutofillList.renderFooter(this.state, composerImpl, this.flags >> 6 & 0xe);
                        composerImpl.r(false);
                        composerImpl.r(true);
                        composerImpl.r(false);
                        composerImpl.r(false);
                        composerImpl.r(false);
                    } else {
                        // Wide layout: header box and item column side by side
                        i1.o_2 composerImpl = (i1.o_2) composer;
                        composerImpl.R(-1441482719);
                        u1.e_2 verticalAlignment = s1_2.V;
                        // The row uses 42 in the second float position with the same mask 13 as
                        // the narrow column, which uses 24.
                        u1.l_2 rowModifier = androidx.compose.foundation.layout.a_2.t(modifier, 0.0F, 42, 0.0F, 0.0F, 13);
                        List list = (List) this.data;
                        composerImpl.R(693286680);
                        f0_2 rowMeasurePolicy = u0_2.a(z0.g_2.a, verticalAlignment, composerImpl);
                        composerImpl.R(-1323940314);
                        int rowKeyHash = composerImpl.P;
                        l1_2 rowLocalMap = composerImpl.o();
                        p0_2 nodeFactory = p2.g_2.b;
                        q1.c_2 rowUpdate = androidx.compose.ui.layout.a_2.g(rowModifier);
                        // Read once and reused for the row, box and column checks.
                        boolean validApplier = composerImpl.a_3 instanceof i1.d_2;
                        if (!validApplier) {
                            m0_2.A();
                            throw null;
                        }
                        composerImpl.T();
                        if (composerImpl.O) {
                            composerImpl.n(nodeFactory);
                        } else {
                            composerImpl.e0();
                        }
                        n2.f_2 setMeasurePolicy = p2.g_2.e;
                        d0.h_2.o1(composerImpl, rowMeasurePolicy, setMeasurePolicy);
                        n2.f_2 setLocalMap = p2.g_2.d;
                        d0.h_2.o1(composerImpl, rowLocalMap, setLocalMap);
                        n2.f_2 setCompositeKeyHash = p2.g_2.f;
                        if (composerImpl.O || !d5.a_2.g(composerImpl.H(), rowKeyHash)) {
                            h3.h_2.z(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
                        }
                        rowUpdate.g(new g2_2(composerImpl), composerImpl, zero);
                        composerImpl.R(2058660585);
                        w0_2 rowScope = w0_2.a;
                        u1.f_2 boxAlignment = s1_2.T;
                        // The header box and the item column both take rowScope.a(modifier, true),
                        // so they are built alike within the row.
                        u1.l_2 boxModifier = rowScope.a(modifier, true);
                        composerImpl.R(733328855);
                        f0_2 boxMeasurePolicy = z0.j_2.c(boxAlignment, false, composerImpl);
                        composerImpl.R(-1323940314);
                        int boxKeyHash = composerImpl.P;
                        l1_2 boxLocalMap = composerImpl.o();
                        q1.c_2 boxUpdate = androidx.compose.ui.layout.a_2.g(boxModifier);
                        if (!validApplier) {
                            m0_2.A();
                            throw null;
                        }
                        composerImpl.T();
                        if (composerImpl.O) {
                            composerImpl.n(nodeFactory);
                        } else {
                            composerImpl.e0();
                        }
                        d0.h_2.o1(composerImpl, boxMeasurePolicy, setMeasurePolicy);
                        d0.h_2.o1(composerImpl, boxLocalMap, setLocalMap);
                        if (composerImpl.O || !d5.a_2.g(composerImpl.H(), boxKeyHash)) {
                            h3.h_2.z(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
                        }
                        boxUpdate.g(new g2_2(composerImpl), composerImpl, zero);
                        composerImpl.R(2058660585);
                        // In the wide layout the header is the only content of the box, while the
                        // items and footer go in the separate column.
                        AutofillList.renderHeader(list, composerImpl, 8);
                        composerImpl.r(false);
                        composerImpl.r(true);
                        composerImpl.r(false);
                        composerImpl.r(false);
                        z0.e_2 spacing = new z0.e_2(36);
                        u1.l_2 columnModifier = androidx.compose.foundation.layout.a_2.t(rowScope.a(modifier, true), 0.0F, 24, 0.0F, 0.0F, 13);
                        composerImpl.R(-483455358);
                        f0_2 columnMeasurePolicy = z0.p_2.a(spacing, horizontalAlignment, composerImpl);
                        composerImpl.R(-1323940314);
                        int columnKeyHash = composerImpl.P;
                        l1_2 columnLocalMap = composerImpl.o();
                        q1.c_2 columnUpdate = androidx.compose.ui.layout.a_2.g(columnModifier);
                        if (!validApplier) {
                            m0_2.A();
                            throw null;
                        }
                        composerImpl.T();
                        if (composerImpl.O) {
                            composerImpl.n(nodeFactory);
                        } else {
                            composerImpl.e0();
                        }
                        d0.h_2.o1(composerImpl, columnMeasurePolicy, setMeasurePolicy);
                        d0.h_2.o1(composerImpl, columnLocalMap, setLocalMap);
                        if (composerImpl.O || !d5.a_2.g(composerImpl.H(), columnKeyHash)) {
                            h3.h_2.z(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
                        }
                        columnUpdate.g(new g2_2(composerImpl), composerImpl, zero);
                        composerImpl.R(2058660585);
                        // Unlike the narrow branch, which passes null with 0 and 1, the wide
                        // spacer is given a_2.z(380) with 6 and 0.
                        AutofillList.addSpacer(androidx.compose.foundation.layout.a_2.z(380), composerImpl, 6, 0);
                        // The mask is the same as the narrow branch, written in the other order:
                        // flags & 0x70 | 8.
                        AutofillList.renderItems(list, this.onAction, composerImpl, this.flags & 0x70 | 8);
                        AutofillList.renderFooter(this.state, composerImpl, this.flags >> 6 & 0xe);
                        composerImpl.r(false);
                        composerImpl.r(true);
                        composerImpl.r(false);
                        composerImpl.r(false);
                        composerImpl.r(false);
                        h3.h_2.B(composerImpl, true, false, false, false);
                    }
                    return unit;
                }
            default:
                {
                    v0_2 rowScope = (v0_2) o;
                    i1.k_2 composer = (i1.k_2) o1;
                    int changed = ((Number) o2).intValue();
                    d5.a_2.m("$this$TopAppBar", rowScope);
                    if ((changed & 0x51) == 16) {
                        i1.o_2 composerImpl = (i1.o_2) composer;
                        if (composerImpl.y()) {
                            composerImpl.M();
                            return unit;
                        }
                    }
                    // The menu appears only when the session's sources value is true and state
                    // equals DefaultLaunchState.INSTANCE by d5.a_2.g. Otherwise this variant emits
                    // nothing after the skip check.
                    if ((Boolean) ((Session) this.data).sources.getValue() && d5.a_2.g(this.state, DefaultLaunchState.INSTANCE)) {
                        i1.o_2 composerImpl = (i1.o_2) composer;
                        composerImpl.R(-492369756);
                        Object remembered = composerImpl.H();
                        y9.e_2 empty = a9.d_2.Y;
                        // The a9.d_2.Y sentinel from H() means nothing is stored yet. A
                        // ta.b_2.W(false) holder is then created and stored with b0, so later
                        // passes reuse the same expanded holder.
                        if (remembered == empty) {
                            remembered = ta.b_2.W(Boolean.FALSE);
                            composerImpl.b0(remembered);
                        }
                        composerImpl.r(false);
                        a1_2 expanded = (a1_2) remembered;
                        composerImpl.R(1157296644);
                        boolean toggleChanged = composerImpl.g(expanded);
                        Object toggle = composerImpl.H();
                        // The toggle action is rebuilt only when g(expanded) is true or nothing is
                        // stored. Otherwise the stored ToggleLambda is reused.
                        if (toggleChanged || toggle == empty) {
                            toggle = new ToggleLambda(expanded, 0);
                            composerImpl.b0(toggle);
                        }
                        composerImpl.r(false);
                        c2_2.a((nc.a_2) toggle, null, false, null, LaunchComposableSingletons.menuIconContent, composerImpl, 24576, 14);
                        // Read once per pass and passed as the menu's first argument, so the menu
                        // follows the holder that both ToggleLambda instances write.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        composerImpl.R(1157296644);
                        boolean dismissChanged = composerImpl.g(expanded);
                        Object dismiss = composerImpl.H();
                        if (dismissChanged || dismiss == empty) {
                            // Variant 1 only sets the holder to false and is passed as the menu's
                            // dismiss action, while variant 0 above flips it.
                            dismiss = new ToggleLambda(expanded, 1);
                            composerImpl.b0(dismiss);
                        }
                        composerImpl.r(false);
                        oc.i_2.I(isExpanded, (nc.a_2) dismiss, null, 0L, null, null,
                                c0.g_2.f(composerImpl, 420967829, new MenuButtonLambda(this.flags, 0, this.onAction)), composerImpl, 1572864, 60);
                    }
                    return unit;
                }
        }
    }
}

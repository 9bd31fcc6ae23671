/*
 * Draws the body under a scaffold for two screens, picked by kind. Kind 0, from the constructor
 * taking an i7.e_2, boxes a d5.a_2.d screen with the backup-code title, subtitle and a
 * ContentLambda. Kind 1, from the constructor taking two c3_2 values, lays out a column with a
 * description, status rows chosen from an InstallState, and a follow-up element. The generic
 * fields state, value and onBack hold different types per kind and are cast in renderContent, so
 * each read must match the constructor that set kind. g unwraps its three arguments and always
 * calls renderContent.
 */
package app.autofill.launch;

import app.startup.InstallState;

import kotlin.Unit;

import f1.c4_2;
import f1.d4_2;
import f1.e4_2;

import ha.m0_2;

import i1.c3_2;
import i1.d3_2;
import i1.g2_2;
import i1.l1_2;

import java.util.List;

import n2.f0_2;

import q2.s1_2;

import v2.a0_2;

import app.ui.p0_2;

import app.layout.n0_2;

import z5.g0_2;

public final class ScreenContentLambda2 extends kotlin.jvm.internal.Lambda implements nc.f_2 {
    // 0: backup code screen body, 1: wear app status body
    public final int kind;
    /**
     * Holds the i7.e_2 screen state for kind 0 and the status c3_2 for kind 1.
     */
    public final Object state;
    /**
     * Holds the item List for kind 0 and the second c3_2 for kind 1; only the status case with
     * ordinal 1 reads that c3_2.
     */
    public final Object value;
    /**
     * Used by both kinds: for kind 0 it goes into ContentLambda, and for kind 1 it goes to
     * d0.h_2.j in the ordinal 1 case.
     */
    public final nc.a_2 onAction;
    /**
     * Its bits are shifted and masked into the flag arguments of the inner calls, for example
     * (flags >> 3) & 0xe for the kind 0 screen.
     */
    public final int flags;
    /**
     * Holds the AutofillViewModel for kind 0 and the onClick for kind 1. Only the kind 1 ordinal 2
     * case uses it as a click handler, passing it to oc.i_2.H.
     */
    public final Object onBack;

    public ScreenContentLambda2(int flags, c3_2 statusState, c3_2 otherState, nc.a_2 onAction, nc.a_2 onClick) {
        super(3);
        // Kind 1 is served by the default branch of renderContent, so any kind other than 0 would
        // also draw the status column.
        kind = 1;
        state = statusState;
        value = otherState;
        this.onAction = onAction;
        this.flags = flags;
        onBack = onClick;
    }

    public final void renderContent(n0_2 paddingValues, i1.k_2 composer, int changed) {
        u1.i_2 modifier = u1.i_2.b;
        Integer zero = 0;
        int which = kind;
        Object backRef = onBack;
        Object valueRef = value;
        Object stateRef = state;
        // Both branches repeat the same node-building sequence of R, T, n or e0, o1 and h3.h_2.z
        // calls. Kind 0 builds it once for a box, and kind 1 builds it for the outer column and
        // again for one inner column.
        switch (which) {
            case 0:
                {
                    d5.a_2.m("paddingValues", paddingValues);
                    // If the bits in 0xe are clear, 4 or 2 is ORed in depending on
                    // g(paddingValues), and y() is checked only when the result & 0x5b equals 18.
                    // For example, changed 16 with g false gives 18, so y() decides; with g true
                    // it gives 20, and 20 & 0x5b is 16, so drawing goes on.
                    if ((((changed & 0xe) == 0 ? changed | (((i1.o_2) composer).g(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18) {
                        i1.o_2 composerImpl = (i1.o_2) composer;
                        if (composerImpl.y()) {
                            composerImpl.M();
                            return;
                        }
                    }
                    // The box modifier applies paddingValues through a_2.p and then a_2.h, while
                    // the kind 1 column below uses only the a_2.p step.
                    u1.l_2 boxModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.p(modifier,
                            paddingValues));
                    i7.e_2 screenState = (i7.e_2) stateRef;
                    int changedFlags = flags;
                    List items = (List) valueRef;
                    nc.a_2 action = onAction;
                    AutofillViewModel viewState = (AutofillViewModel) backRef;
                    i1.o_2 composerImpl = (i1.o_2) composer;
                    composerImpl.R(733328855);
                    // The box measure policy is built from s1_2.S and false, then set on the node
                    // through o1 with p2.g_2.e.
                    f0_2 measurePolicy = z0.j_2.c(s1_2.S, false, composerImpl);
                    composerImpl.R(-1323940314);
                    int compositeKeyHash = composerImpl.P;
                    l1_2 localMap = composerImpl.o();
                    p2.h_2.L.getClass();
                    p0_2 nodeFactory = p2.g_2.b;
                    q1.c_2 materializer = androidx.compose.ui.layout.a_2.g(boxModifier);
                    // This is the same a_3 test as in kind 1, but here it is read inline because
                    // there is no nested node to reuse it.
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
                    // For flags 0x30, the flag word is (48 >> 3) & 0xe = 6, ORed with 0x6000 to
                    // give 0x6006. ContentLambda receives the unshifted flags with 1 as its last
                    // argument, under the key -546654717 given to c0.g_2.f.
                    d5.a_2.d(screenState, g0_2.u1(app.zenvirex.R.string.screenlock_button_backup_code, composerImpl),
                            g0_2.u1(app.zenvirex.R.string.biometric_subtitle_backup_code, composerImpl), null,
                            c0.g_2.f(composerImpl, -546654717, new ContentLambda(items, action, viewState, changedFlags, 1)),
                            composerImpl, changedFlags >> 3 & 0xe | 0x6000, 8);
                    h3.h_2.B(composerImpl, false, true, false, false);
                    return;
                }
            default:
                {
                    d5.a_2.m("paddingValues", paddingValues);
                    if ((((changed & 0xe) == 0 ? changed | (((i1.o_2) composer).g(paddingValues) ? 4 : 2) : changed) & 0x5b) == 18) {
                        i1.o_2 composerImpl = (i1.o_2) composer;
                        if (composerImpl.y()) {
                            composerImpl.M();
                            return;
                        }
                    }
                    // s1_2.X aligns the outer column only; each inner status column uses s1_2.W
                    // instead.
                    u1.d_2 alignment = s1_2.X;
                    z0.c_2 arrangement = z0.g_2.a;
                    // The same 24 sets the outer column spacing and the a_2.s padding of the
                    // description, each inner status column and the instructions text, so they
                    // change together.
                    float padding = 24;
                    z0.e_2 spacing = new z0.e_2(padding);
                    u1.l_2 columnModifier = androidx.compose.foundation.layout.a_2.p(modifier, paddingValues);
                    c3_2 statusState = (c3_2) stateRef;
                    c3_2 otherState = (c3_2) valueRef;
                    nc.a_2 onClick = (nc.a_2) backRef;
                    i1.o_2 composerImpl = (i1.o_2) composer;
                    composerImpl.R(-483455358);
                    f0_2 measurePolicy = z0.p_2.a(spacing, alignment, composerImpl);
                    composerImpl.R(-1323940314);
                    int compositeKeyHash = composerImpl.P;
                    l1_2 localMap = composerImpl.o();
                    p2.h_2.L.getClass();
                    p0_2 nodeFactory = p2.g_2.b;
                    q1.c_2 materializer = androidx.compose.ui.layout.a_2.g(columnModifier);
                    // This is read once and reused by the checks of every inner status column
                    // below, so a_3 is not tested again for them.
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
                    // The three setter values are kept in locals so each inner column passes the
                    // same ones to o1 and h3.h_2.z as the outer column.
                    n2.f_2 setMeasurePolicy = p2.g_2.e;
                    d0.h_2.o1(composerImpl, measurePolicy, setMeasurePolicy);
                    n2.f_2 setLocalMap = p2.g_2.d;
                    d0.h_2.o1(composerImpl, localMap, setLocalMap);
                    n2.f_2 setCompositeKeyHash = p2.g_2.f;
                    if (composerImpl.O || !d5.a_2.g(composerImpl.H(), compositeKeyHash)) {
                        h3.h_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    materializer.g(new g2_2(composerImpl), composerImpl, zero);
                    composerImpl.R(2058660585);
                    // a_2.b gets the bare modifier and is called before the description, so it
                    // comes first among the column's children.
                    androidx.compose.foundation.layout.a_2.b(modifier, composerImpl);
                    String description = g0_2.u1(app.zenvirex.R.string.wear_app_status_description, composerImpl);
                    d3_2 typographyLocal = e4_2.b;
                    a0_2 bodyStyle = ((d4_2) composerImpl.l(typographyLocal)).i;
                    // The description uses the i style of the d4_2 read through e4_2.b; the
                    // ordinal 3 instructions text reads the same style again later.
                    c4_2.b(description, androidx.compose.foundation.layout.a_2.s(modifier, padding, 0.0F, 2), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 48, 0, 65532);
                    // statusState holds an InstallState, or null while unknown; the numbers below
                    // are its when-mapping (ordinal + 1), and null maps to -1.
                    int ordinal = statusState.getValue() == null ? -1 : ((InstallState) statusState.getValue()).ordinal() + 1;
                    // All three inner status columns share this alignment and pair it with
                    // z0.g_2.c instead of the outer 24 spacing.
                    u1.d_2 innerAlignment = s1_2.W;
                    int changedFlags = flags;
                    // 1: device and app ready, 2: app not installed, 3: device not connected
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any ordinal outside 1 to 3, including -1, ends up at the d0.h_2.h
                            // call with no status rows.
                            if (ordinal != 3) {
                                // Each status case passes R its own key before it draws, and each
                                // ends with r(false).
                                composerImpl.R(-1687629551);
                                d0.h_2.h(composerImpl, 0);
                                composerImpl.r(false);
                            } else {
                                // Ordinal 3 draws one status row, device not connected with false,
                                // then the instructions text after the inner column's four closing
                                // calls.
                                composerImpl.R(-1687630314);
                                u1.l_2 innerModifier = androidx.compose.foundation.layout.a_2.s(modifier, padding, 0.0F, 2);
                                composerImpl.R(-483455358);
                                f0_2 innerPolicy = z0.p_2.a(z0.g_2.c, innerAlignment, composerImpl);
                                composerImpl.R(-1323940314);
                                int innerKeyHash = composerImpl.P;
                                l1_2 innerLocalMap = composerImpl.o();
                                q1.c_2 innerMaterializer = androidx.compose.ui.layout.a_2.g(innerModifier);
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
                                d0.h_2.o1(composerImpl, innerPolicy, setMeasurePolicy);
                                d0.h_2.o1(composerImpl, innerLocalMap, setLocalMap);
                                // As with the outer node, h3.h_2.z is skipped only when O is false
                                // and H() already equals the inner hash, which is P read after the
                                // outer node was set up.
                                if (composerImpl.O || !d5.a_2.g(composerImpl.H(), innerKeyHash)) {
                                    h3.h_2.z(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash);
                                }
                                innerMaterializer.g(new g2_2(composerImpl), composerImpl, zero);
                                composerImpl.R(2058660585);
                                d0.h_2.d(g0_2.u1(app.zenvirex.R.string.wear_app_status_device_not_connected, composerImpl),
                                        false, composerImpl, 48);
                                // The sequence r(false), r(true), r(false), r(false) follows each
                                // inner column in all three drawn cases, and anything drawn after
                                // it comes after the status rows.
                                composerImpl.r(false);
                                composerImpl.r(true);
                                composerImpl.r(false);
                                composerImpl.r(false);
                                String instructions = g0_2.u1(app.zenvirex.R.string.wear_app_status_device_instructions,
                                        composerImpl);
                                a0_2 instructionsStyle = ((d4_2) composerImpl.l(typographyLocal)).i;
                                c4_2.b(instructions, androidx.compose.foundation.layout.a_2.s(modifier, padding, 0.0F, 2), 0L,
                                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, instructionsStyle,
                                        composerImpl, 48, 0, 65532);
                                composerImpl.r(false);
                            }
                        } else {
                            // Ordinal 2 draws two rows, device ok with true and app not installed
                            // with false, then passes onClick and a7.b_2.c to oc.i_2.H.
                            composerImpl.R(-1687631218);
                            u1.l_2 innerModifier = androidx.compose.foundation.layout.a_2.s(modifier, padding, 0.0F, 2);
                            composerImpl.R(-483455358);
                            f0_2 innerPolicy = z0.p_2.a(z0.g_2.c, innerAlignment, composerImpl);
                            composerImpl.R(-1323940314);
                            int innerKeyHash = composerImpl.P;
                            l1_2 innerLocalMap = composerImpl.o();
                            q1.c_2 innerMaterializer = androidx.compose.ui.layout.a_2.g(innerModifier);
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
                            d0.h_2.o1(composerImpl, innerPolicy, setMeasurePolicy);
                            d0.h_2.o1(composerImpl, innerLocalMap, setLocalMap);
                            if (composerImpl.O || !d5.a_2.g(composerImpl.H(), innerKeyHash)) {
                                h3.h_2.z(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash);
                            }
                            innerMaterializer.g(new g2_2(composerImpl), composerImpl, zero);
                            composerImpl.R(2058660585);
                            d0.h_2.d(g0_2.u1(app.zenvirex.R.string.wear_app_status_device_ok, composerImpl), true,
                                    composerImpl, 48);
                            d0.h_2.d(g0_2.u1(app.zenvirex.R.string.wear_app_status_app_not_installed, composerImpl), false,
                                    composerImpl, 48);
                            composerImpl.r(false);
                            composerImpl.r(true);
                            composerImpl.r(false);
                            composerImpl.r(false);
                            // Only bits 1 to 3 of flags are carried here: flags 0x2005 gives
                            // 0x2005 & 0xe = 4, ORed with 0x30000000 to give 0x30000004.
                            oc.i_2.H(onClick, null, false, null, null, null, null, null, a7.b_2.c, composerImpl,
                                    changedFlags & 0xe | 0x30000000, 510);
                            composerImpl.r(false);
                        }
                    } else {
                        // Ordinal 1 draws two rows, device ok and app ok, both with true, then
                        // hands otherState and onAction to d0.h_2.j.
                        composerImpl.R(-1687632009);
                        u1.l_2 innerModifier = androidx.compose.foundation.layout.a_2.s(modifier, padding, 0.0F, 2);
                        composerImpl.R(-483455358);
                        f0_2 innerPolicy = z0.p_2.a(z0.g_2.c, innerAlignment, composerImpl);
                        composerImpl.R(-1323940314);
                        int innerKeyHash = composerImpl.P;
                        l1_2 innerLocalMap = composerImpl.o();
                        q1.c_2 innerMaterializer = androidx.compose.ui.layout.a_2.g(innerModifier);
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
                        d0.h_2.o1(composerImpl, innerPolicy, setMeasurePolicy);
                        d0.h_2.o1(composerImpl, innerLocalMap, setLocalMap);
                        if (composerImpl.O || !d5.a_2.g(composerImpl.H(), innerKeyHash)) {
                            h3.h_2.z(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash);
                        }
                        innerMaterializer.g(new g2_2(composerImpl), composerImpl, zero);
                        composerImpl.R(2058660585);
                        d0.h_2.d(g0_2.u1(app.zenvirex.R.string.wear_app_status_device_ok, composerImpl), true,
                                composerImpl, 48);
                        d0.h_2.d(g0_2.u1(app.zenvirex.R.string.wear_app_status_app_ok, composerImpl), true,
                                composerImpl, 48);
                        composerImpl.r(false);
                        composerImpl.r(true);
                        composerImpl.r(false);
                        composerImpl.r(false);
                        // This is the only case that reads otherState. For flags 0x4030, (0x4030
                        // >> 12) & 0xe = 4 and 0x4030 & 0x70 = 0x30, so the flag word is 0x34.
                        d0.h_2.j(otherState, onAction, composerImpl, changedFlags >> 12 & 0xe | changedFlags & 0x70);
                        composerImpl.r(false);
                    }
                    // Every kind 1 path that does not return early reaches this call, the
                    // unknown-status case included.
                    h3.h_2.B(composerImpl, false, true, false, false);
                    return;
                }
        }
    }

    @Override
    public final Object g(Object paddingValues, Object composer, Object changed) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                renderContent((n0_2) paddingValues, (i1.k_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((n0_2) paddingValues, (i1.k_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    public ScreenContentLambda2(i7.e_2 screenState, int flags, List items, nc.a_2 onAction, AutofillViewModel viewState) {
        super(3);
        // Only case 0 of renderContent handles kind 0, and it casts state, value and onBack back
        // to this constructor's types.
        kind = 0;
        state = screenState;
        this.flags = flags;
        value = items;
        this.onAction = onAction;
        // The view state is stored in onBack and read back from there as the AutofillViewModel in
        // case 0.
        onBack = viewState;
    }
}

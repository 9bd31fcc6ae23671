/*
 * Static composable helpers for the confirmation screen. confirmationContent and confirmedContent
 * read the UserConfirmDescriptor from contentState each time they run, and a null value means the
 * descriptor has not arrived yet. confirmationContent draws the title, the description and an
 * optional session line. It then draws either the two buttons or, in PROGRESS, a single other
 * element. animatedContent draws the content for targetState immediately, with no transition.
 */
package app.confirm;

import app.ui.ComposableBlocks;
import app.userconfirm.UserConfirmContentLambda;
import app.userconfirm.UserConfirmDescriptor;
import app.userconfirm.UserConfirmIconContent;
import app.userconfirm.UserConfirmScreenContent;
import app.userconfirm.UserConfirmState;
import app.userconfirm.UserConfirmStyles;

import kotlin.jvm.functions.Function0;

import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import runtime.StateValue;

/**
 * The confirmation screen's composables: the screen (a surface around the animated content), the
 * content while the user decides, the confirmed content, and the icon.
 */
public final class ParcelReader {
    /**
     * Passes both state holders and both callbacks to UserConfirmScreenContent, which renders the
     * whole screen.
     */
    public static void userConfirmScreen(StateValue confirmState, StateValue contentState, Function0 onConfirm, Function0 onCancel,
            ComposeContext composer, int flags) {
        new UserConfirmScreenContent(confirmState, contentState, flags, onConfirm, onCancel, 1).render(composer, 0);
    }

    /** AnimatedContent: the stand-in shows the target's content at once. */
    public static void animatedContent(Object targetState, Object modifier, Object transitionSpec, Object contentAlignment,
            String label, Object contentKey, q1.c_2 content, ComposeContext composer, int changed, int defaults) {
        // Only targetState and content are used; the modifier, the transition spec, the alignment,
        // the label and the key have no effect here.
        content.p(u0.q_2.INSTANCE, targetState, composer, 0);
    }

    /** The title, the icon and the description (each loading until the descriptor arrives), the requesting session, and the two buttons. */
    public static void confirmationContent(UserConfirmState state, Function0 onConfirm, StateValue contentState, Function0 onCancel,
            ComposeContextImpl composer, int flags) {
        UserConfirmDescriptor descriptor = (UserConfirmDescriptor) contentState.getValue();
        // With no descriptor, both the title and the description lambdas are told they are
        // loading.
        boolean loading = descriptor == null;
        UserConfirmStyles.titleStyle.j(composer, 0);
        new UserConfirmContentLambda(descriptor, loading, 0, 0).invoke(composer, 0);
        // descriptor.description is read only when a descriptor is present, so a null descriptor
        // never throws here. While loading, the lambda gets null in its place.
        new UserConfirmContentLambda(loading ? null : descriptor.description, loading, 0, 1).invoke(composer, 0);
        // The session line needs both a descriptor and its sessionDescription. If either is
        // missing, the line is left out entirely.
        if (descriptor != null && descriptor.sessionDescription != null) {
            f1.c4_2.b(descriptor.sessionDescription, androidx.compose.foundation.layout.a_2.s(u1.i_2.b, 24, 0.0F, 2), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 65532);
        }
        // In PROGRESS, the call below takes the place of both buttons, and the early return keeps
        // either button from being drawn.
        if (state == UserConfirmState.PROGRESS) {
            f1.v2_2.a(u1.i_2.b, 0L, 0.0F, 0L, 0, composer, 0, 30);
            return;
        }
        // The confirm call gets !loading as its third argument, so it follows whether a descriptor
        // has arrived.
        oc.i_2.H(onConfirm, null, !loading, null, null, null, null, null, UserConfirmStyles.buttonStyle, composer, 0, 506);
        oc.i_2.H(onCancel, null, false, null, null, null, null, null, UserConfirmStyles.bodyStyle, composer, 0, 510);
    }

    /** Shown once accepted (DONE, FINISH_OK). */
    public static void confirmedContent(StateValue contentState, ComposeContextImpl composer, int flags) {
        UserConfirmDescriptor descriptor = (UserConfirmDescriptor) contentState.getValue();
        // The icon needs a descriptor, but the confirmed note below is drawn in either case.
        if (descriptor != null) {
            confirmationIcon(descriptor, false, composer, 0);
        }
        ComposableBlocks.confirmedBlock.j(composer, 0);
    }

    public static void confirmationIcon(UserConfirmDescriptor descriptor, boolean loading, ComposeContext composer, int flags) {
        // The loading flag is passed through to the icon content; confirmedContent always passes
        // false.
        new UserConfirmIconContent(descriptor).invoke(u0.q_2.INSTANCE, loading, composer, 0);
    }

    private ParcelReader() {
    }
}

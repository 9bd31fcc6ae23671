/*
 * Renders the user confirmation screen through one lambda class with three modes. The default mode
 * calls ParcelReader.userConfirmScreen. Mode 1 fills a surface with the palette's background color
 * and nests a mode 0 instance inside it. Mode 0 derives a confirmed flag from confirmState and
 * hands it to an animated switch whose content is ConfirmedAnimationContent. Every mode passes the
 * same states, callbacks and changed bits down unchanged.
 */
package app.userconfirm;

import androidx.compose.foundation.layout.FillElement;

import composeutil.ComposeCalls;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import lambdas.SurfaceCalls;

import kotlin.Unit;

import material.ColorPalette;
import material.MaterialLocals;

import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import runtime.LocalValue;
import runtime.StateValue;

import app.confirm.ParcelReader;

import support.ResultChecks;

public final class UserConfirmScreenContent extends Lambda implements Function2 {
    /**
     * Selects the branch in render: 0 for the animation, 1 for the surface, and any other value
     * for the full screen call.
     */
    public final int mode;
    public final StateValue confirmState;
    public final StateValue contentState;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changed;

    /**
     * Always builds a mode 2 instance. Its argument order differs from the six-argument
     * constructor, which takes changed third.
     */
    public UserConfirmScreenContent(int changed, StateValue confirmState, StateValue contentState, Function0 onConfirm,
            Function0 onCancel) {
        super(2);
        this.mode = 2;
        this.confirmState = confirmState;
        this.contentState = contentState;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    public UserConfirmScreenContent(StateValue confirmState, StateValue contentState, int changed, Function0 onConfirm,
            Function0 onCancel, int mode) {
        super(2);
        this.mode = mode;
        this.confirmState = confirmState;
        this.contentState = contentState;
        this.changed = changed;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    public final void render(ComposeContext composer, int flags) {
        switch (mode) {
            case 0:
                {
                    // Skips only when bits 0, 1 and 3 of flags read exactly 2 and the composer
                    // reports skipping. E.g. flags 2 gives 2 & 0xb = 2 and may skip, while flags 3
                    // gives 3 and always renders.
                    if ((flags & 0xb) == 2) {
                        ComposeContextImpl impl = (ComposeContextImpl) composer;
                        if (impl.isSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // DONE and FINISH_OK both count as confirmed; every other state, null
                    // included, selects the prompt.
                    Boolean confirmed = confirmState.getValue() == UserConfirmState.DONE
                            || confirmState.getValue() == UserConfirmState.FINISH_OK;
                    ParcelReader.animatedContent(confirmed, null, null, null, "confirmed screen animation", null,
                            ComposeCalls.rememberLambda(composer, -593247483,
                                    new ConfirmedAnimationContent(changed, contentState, confirmState, onConfirm,
                                            onCancel)),
                            composer, 1597440, 46);
                    return;
                }
            case 1:
                {
                    if ((flags & 0xb) == 2) {
                        ComposeContextImpl impl = (ComposeContextImpl) composer;
                        if (impl.isSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    FillElement fill = androidx.compose.foundation.layout.a_2.c;
                    LocalValue colors = MaterialLocals.LOCAL_COLORS;
                    // The background is read from the colors local on each render, so the surface
                    // follows the current palette.
                    long background = ((ColorPalette) ((ComposeContextImpl) composer).consume(colors)).background();
                    SurfaceCalls.surface(fill, null, background, 0L, 0.0F,
                            ComposeCalls.rememberLambda(composer, 173346818,
                                    new UserConfirmScreenContent(confirmState, contentState, changed, onConfirm,
                                            onCancel, 0)),
                            composer, 1572870, 58);
                    return;
                }
            default:
                // changed | 1 sets the low bit before updateChangedFlags gets it; the incoming
                // flags are ignored here.
                ParcelReader.userConfirmScreen(confirmState, contentState, onConfirm, onCancel, composer,
                        ResultChecks.updateChangedFlags(1 | changed));
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        render((ComposeContext) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}

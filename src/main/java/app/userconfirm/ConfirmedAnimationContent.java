/*
 * Draws one side of the confirmed-or-not animation. A true flag renders the confirmed content from
 * contentState. A false flag reads the current UserConfirmState and renders the confirmation
 * prompt with both callbacks. UserConfirmScreenContent in mode 0 passes an instance of it as the
 * animation's content lambda.
 */
package app.userconfirm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import runtime.ComposeContextImpl;
import runtime.StateValue;

import app.confirm.ParcelReader;

public final class ConfirmedAnimationContent extends Lambda implements Function4 {
    public final StateValue contentState;
    public final int changed;
    public final StateValue confirmState;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    public ConfirmedAnimationContent(int changed, StateValue contentState, StateValue confirmState, Function0 onConfirm,
            Function0 onCancel) {
        super(4);
        this.contentState = contentState;
        this.changed = changed;
        this.confirmState = confirmState;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object scope, Object confirmed, Object composer, Object flags) {
        boolean booleanValue = (Boolean) confirmed;
        int changed = this.changed;
        if (booleanValue) {
            ComposeContextImpl impl = (ComposeContextImpl) composer;
            // Each branch opens its own group with a distinct key and ends it before returning, so
            // the two branches never share a group.
            impl.startGroup(863848455);
            ParcelReader.confirmedContent(contentState, impl, changed >> 3 & 0xe);
            impl.endGroup(false);
        } else {
            ComposeContextImpl impl = (ComposeContextImpl) composer;
            impl.startGroup(863848529);
            UserConfirmState state = (UserConfirmState) confirmState.getValue();
            // Each bit range is repacked from changed; e.g. changed 16 gives 16 >> 6 & 0x70 = 0,
            // 128 & 0x380 = 128 and 128 & 0x1c00 = 0, so the argument is 128.
            int shifted = changed << 3;
            ParcelReader.confirmationContent(state, onConfirm, contentState, onCancel, impl,
                    changed >> 6 & 0x70 | shifted & 0x380 | shifted & 0x1c00);
            impl.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}

/*
 * One composable lambda class serves two content pieces, chosen by mode. Mode 0 draws the
 * confirmation icon from a UserConfirmDescriptor, and any other mode draws description text from a
 * String. Both receive the loading flag and the stored changed bits.
 */
package app.userconfirm;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import runtime.ComposeContext;

import app.confirm.ParcelReader;

import support.ResultChecks;

public final class UserConfirmContentLambda extends Lambda implements Function2 {
    public final int mode;
    public final Object value;
    public final boolean loading;
    public final int changed;

    public UserConfirmContentLambda(Object value, boolean loading, int changed, int mode) {
        super(2);
        this.mode = mode;
        this.value = value;
        this.loading = loading;
        this.changed = changed;
    }

    public final void render(ComposeContext composer, int flags) {
        // value must match the mode: a UserConfirmDescriptor for mode 0 and a String otherwise, or
        // the cast throws ClassCastException.
        switch (mode) {
            case 0:
                ParcelReader.confirmationIcon((UserConfirmDescriptor) value, loading, composer,
                        ResultChecks.updateChangedFlags(changed | 1));
                return;
            default:
                ResultChecks.descriptionText((String) value, loading, composer,
                        ResultChecks.updateChangedFlags(changed | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        render((ComposeContext) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument action over a shared a1_2 holder, run through b, which returns Unit. Variant 0
 * flips the holder's Boolean, and any other variant sets it to false. ScreenContentLambda uses
 * variant 0 for the menu button and variant 1 to dismiss the menu.
 */
package app.autofill.launch;

import kotlin.Unit;

import i1.a1_2;

public final class ToggleLambda extends kotlin.jvm.internal.Lambda implements nc.a_2 {
    public final int variant;
    public final a1_2 expanded;

    public ToggleLambda(a1_2 expanded, int variant) {
        super(0);
        this.variant = variant;
        this.expanded = expanded;
    }

    public final void toggle() {
        switch (this.variant) {
            case 0:
                // The cast requires the holder to contain a Boolean, and ScreenContentLambda seeds
                // it with Boolean.FALSE.
                this.expanded.setValue(!(Boolean) this.expanded.getValue());
                return;
            default:
                this.expanded.setValue(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final Object b() {
        toggle();
        return Unit.INSTANCE;
    }
}

/*
 * Content lambda for the confirmation icon area, switching on a loading flag. While loading, it
 * shows a circular progress indicator on a modifier sized with 48. Otherwise it paints the
 * descriptor's icon drawable.
 */
package app.userconfirm;

import composeutil.ComposeCalls;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import material.ProgressIndicators;

import modifier.EmptyModifier;
import modifier.UiModifier;

import runtime.ComposeContextImpl;

public final class UserConfirmIconContent extends Lambda implements Function4 {
    public final UserConfirmDescriptor descriptor;

    public UserConfirmIconContent(UserConfirmDescriptor descriptor) {
        super(4);
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke(Object scope, Object loading, Object composer, Object flags) {
        boolean booleanValue = (Boolean) loading;
        if (booleanValue) {
            ComposeContextImpl impl = (ComposeContextImpl) composer;
            // Distinct group keys per branch keep the spinner and the image in separate groups.
            impl.startGroup(-938871972);
            UiModifier sized = androidx.compose.foundation.layout.a_2.u(EmptyModifier.INSTANCE, 48);
            ProgressIndicators.circular(androidx.compose.foundation.layout.b_2.a.a(sized), 0L, 0.0F, 0L, 0, impl, 0,
                    30);
            impl.endGroup(false);
        } else {
            ComposeContextImpl impl = (ComposeContextImpl) composer;
            impl.startGroup(-938871740);
            Integer icon = descriptor.icon;
            // A null icon selects R.drawable.ic_user_confirmation_fallback, so a descriptor
            // without an icon still draws an image; the content description passed is empty.
            androidx.compose.foundation.a_2.b(ComposeCalls.loadPainter(icon != null ? icon.intValue()
                    : app.zenvirex.R.drawable.ic_user_confirmation_fallback, impl), "", null, null, null, 0.0F, null,
                    impl, 56, 124);
            impl.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}

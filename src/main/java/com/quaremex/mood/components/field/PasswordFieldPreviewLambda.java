/*
 * A stateless lambda with one shared INSTANCE. The typed invoke either skips or emits the sample
 * field, and the two-argument bridge unboxes its Number and returns Unit.a.
 */
package com.quaremex.mood.components.field;

import com.quaremex.mood.components.card.CardStyle;

import h7.Unit;

import u7.Function2;

import x0.Composer;
import x0.ComposerImpl;

// Renders a sample hidden password field.
final class PasswordFieldPreviewLambda implements Function2 {

    public static final PasswordFieldPreviewLambda INSTANCE = new PasswordFieldPreviewLambda();

    public PasswordFieldPreviewLambda() {}

    /**
     * With changed 2, 2 & 11 gives 2 and the call may skip. With changed 3, 3 & 11 gives 3 and the
     * field is always emitted.
     */
    public final void invoke(Composer composer, int changed) {
        // Skips recomposition when nothing changed and the composer allows skipping.
        if ((changed & 11) == 2 && ((ComposerImpl) composer).z()) {
            ((ComposerImpl) composer).Q();
        } else {
            MoodHiddenPasswordFieldKt.MoodHiddenPasswordField("Label", "Password", CardStyle.Full.INSTANCE, null, null, composer, 438, 24);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.a;
    }
}

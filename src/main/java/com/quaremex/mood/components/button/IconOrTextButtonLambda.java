/*
 * Stores the arguments of an icon button or text button call and, on invoke, forwards them with
 * composerArg and the unboxed flagsArg to the matching restart function. Both restart calls take
 * the same argument order: icon, text, onClick, modifier, enabled, contentColor, changed,
 * defaults. Only the constructors differ in parameter order, and that order is what fixes variant.
 */
package com.quaremex.mood.components.button;

import J0.r_2;

import V0.c_2;

import u7.a_2;
import u7.e_2;

import x0.o_2;

// Recomposition callback for the standard icon button (variant 0) or the text button (variant 1).
public final class IconOrTextButtonLambda implements e_2 {
    public final int variant;
    public final c_2 icon;
    public final String text;
    public final a_2 onClick;
    public final r_2 modifier;
    public final boolean enabled;
    /**
     * A color held as a long and given unchanged to either restart function.
     */
    public final long contentColor;
    public final int changed;
    public final int defaults;

    /**
     * The icon-first parameter order selects variant 0. The two constructors have the same
     * parameter types in a different order, so Java chooses between them by whether the first
     * argument is a c_2 or a String.
     */
    public IconOrTextButtonLambda(c_2 icon, String text, a_2 onClick, r_2 modifier, boolean enabled, long contentColor, int changed, int defaults) {
        this.variant = 0;
        this.icon = icon;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // variant is final and the constructors set it only to 0 or 1, so the default branch
        // always means the text button.
        switch (this.variant) {
            case 0:
                // Unboxing flagsArg throws NullPointerException if it is null and
                // ClassCastException if it is not an Integer.
                int flags = ((Integer) flagsArg).intValue();
                o_2 composer = (o_2) composerArg;
                String buttonText = this.text;
                a_2 buttonClick = this.onClick;
                return MoodStandardIconButtonKt.restartPainterButton(this.icon, buttonText, buttonClick, this.modifier, this.enabled, this.contentColor, this.changed, this.defaults, composer, flags);
            default:
                int flags2 = ((Integer) flagsArg).intValue();
                o_2 composer2 = (o_2) composerArg;
                String buttonText2 = this.text;
                a_2 buttonClick2 = this.onClick;
                return MoodTextButtonKt.restartTextButton(this.icon, buttonText2, buttonClick2, this.modifier, this.enabled, this.contentColor, this.changed, this.defaults, composer2, flags2);
        }
    }

    public IconOrTextButtonLambda(String text, a_2 onClick, r_2 modifier, c_2 icon, boolean enabled, long contentColor, int changed, int defaults) {
        this.variant = 1;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.changed = changed;
        this.defaults = defaults;
    }
}

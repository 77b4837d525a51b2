/*
 * Captures the arguments of a filled button, outlined button or group item call so that a
 * two-argument callback can later replay that call. When invoked it adds composerArg and the
 * unboxed flagsArg and passes everything to the matching restart function. The first constructor
 * takes variant from its caller, and the second always sets it to 2. The fields colorsOrSubtitle
 * and paddingOrTag hold values of different types per variant, so the casts in invoke succeed only
 * when the constructor used matches the variant.
 */
package com.quaremex.mood.components.button;

import J0.r_2;

import P.j0_2;

import V0.c_2;

import com.quaremex.mood.components.button.color.MoodOutlinedButtonColors;
import com.quaremex.mood.components.card.CardStyle;
import com.quaremex.mood.components.listitem.MoodGroupItemKt;

import r0.E_2;

import u7.a_2;
import u7.e_2;

import x0.o_2;

// Recomposition callback shared by the filled button, outlined button and group item; variant selects which.
public final class ButtonStyleLambda implements e_2 {
    public final int variant;
    public final String text;
    public final a_2 onClick;
    public final r_2 modifier;
    public final c_2 icon;
    public final boolean enabled;
    /**
     * Holds an E_2 for variant 0, MoodOutlinedButtonColors for variant 1 and the subtitle String
     * for variant 2. Any other type for the chosen variant throws ClassCastException in invoke.
     */
    public final Object colorsOrSubtitle;
    public final CardStyle style;
    /**
     * Holds a j0_2 padding for variants 0 and 1 and the tag String for variant 2.
     */
    public final Object paddingOrTag;
    public final int changed;
    public final int defaults;

    /**
     * The caller must pass 0 or 1 with a matching colors type. Any other value falls into the
     * default branch of invoke, which casts both shared fields to String.
     */
    public ButtonStyleLambda(String text, a_2 onClick, r_2 modifier, c_2 icon, boolean enabled, Object colors, CardStyle style, j0_2 padding, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.colorsOrSubtitle = colors;
        this.style = style;
        this.paddingOrTag = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                // flagsArg must be a boxed Integer, because unboxing null throws
                // NullPointerException. The same holds in every branch.
                int flags = ((Integer) flagsArg).intValue();
                return MoodFilledButtonKt.filledButtonRecomposeLambda(this.text, this.onClick, this.modifier, this.icon, this.enabled, (E_2) this.colorsOrSubtitle, this.style, (j0_2) this.paddingOrTag, this.changed, this.defaults, (o_2) composerArg, flags);
            case 1:
                int flags2 = ((Integer) flagsArg).intValue();
                return MoodOutlinedButtonKt.outlinedButtonRecomposeLambda(this.text, this.onClick, this.modifier, this.icon, this.enabled, (MoodOutlinedButtonColors) this.colorsOrSubtitle, this.style, (j0_2) this.paddingOrTag, this.changed, this.defaults, (o_2) composerArg, flags2);
            default:
                int flags3 = ((Integer) flagsArg).intValue();
                // The group item takes its arguments in a different order from the buttons:
                // subtitle, icon and onClick come before style and modifier, and enabled comes
                // after modifier.
                return MoodGroupItemKt.recomposeMoodGroupItem(this.text, (String) this.colorsOrSubtitle, this.icon, this.onClick, this.style, this.modifier, this.enabled, (String) this.paddingOrTag, this.changed, this.defaults, (o_2) composerArg, flags3);
        }
    }

    /**
     * The parameter order mirrors recomposeMoodGroupItem. Fixing variant at 2 sends every invoke
     * to the default branch.
     */
    public ButtonStyleLambda(String text, String subtitle, c_2 icon, a_2 onClick, CardStyle style, r_2 modifier, boolean enabled, String tag, int changed, int defaults) {
        this.variant = 2;
        this.text = text;
        this.colorsOrSubtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
        this.paddingOrTag = tag;
        this.changed = changed;
        this.defaults = defaults;
    }
}

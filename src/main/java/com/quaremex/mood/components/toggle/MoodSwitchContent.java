/*
 * Stores the arguments of one of two switch calls so they can be made again: kind 0 holds
 * annotated g_2 text and restarts restartAnnotatedSwitch, kind 1 holds a plain String and restarts
 * restartTextSwitch. The constructor used fixes kind, and invoke casts text back to the type that
 * constructor took. Both paths pass the stored change bits and defaultFlags, then the new composer
 * and change value.
 */
package com.quaremex.mood.components.toggle;

import J0.r_2;

import com.quaremex.mood.components.card.CardStyle;
import com.quaremex.mood.components.field.TooltipData;

import app.text.paragraph.g_2;

import u7.c_2;
import u7.e_2;
import u7.f_2;

import x0.o_2;

public final class MoodSwitchContent implements e_2 {
    /**
     * Set only by the constructors: 0 for the g_2 overload, 1 for the String overload; invoke
     * sends any non-zero value down the String path.
     */
    public final int kind;
    public final boolean enabled;
    public final c_2 onCheckedChange;
    public final CardStyle cardStyle;
    public final TooltipData tooltip;
    public final boolean readOnly;
    public final boolean singleLine;
    public final f_2 leadingIcon;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    // Annotated text for kind 0, plain String for kind 1.
    public final CharSequence text;
    public final r_2 colors;
    public final String placeholder;
    public final String supportingText;
    public final String label;

    /**
     * Annotated overload: text comes first and label follows colors.
     */
    public MoodSwitchContent(g_2 text, boolean enabled, c_2 onCheckedChange, CardStyle cardStyle, r_2 colors, String label, String placeholder, String supportingText, TooltipData tooltip, boolean readOnly, boolean singleLine, f_2 leadingIcon, int changed, int changed1, int defaultFlags) {
        this.kind = 0;
        this.text = text;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.cardStyle = cardStyle;
        this.colors = colors;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.tooltip = tooltip;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.leadingIcon = leadingIcon;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Plain-text overload: label comes first and text follows supportingText, so the two overloads
     * differ in where label and text sit as well as in the text type.
     */
    public MoodSwitchContent(String label, boolean enabled, c_2 onCheckedChange, CardStyle cardStyle, r_2 colors, String placeholder, String supportingText, String text, TooltipData tooltip, boolean readOnly, boolean singleLine, f_2 leadingIcon, int changed, int changed1, int defaultFlags) {
        this.kind = 1;
        this.label = label;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.cardStyle = cardStyle;
        this.colors = colors;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.text = text;
        this.tooltip = tooltip;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.leadingIcon = leadingIcon;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // u7.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        o_2 composer = (o_2) composerArg;
        // Unboxing changedArg throws on null or a non-Integer value before either branch runs.
        int intValue = (Integer) changedArg;
        int defaultFlags = this.defaultFlags;
        boolean enabled = this.enabled;
        c_2 onCheckedChange = this.onCheckedChange;
        CardStyle cardStyle = this.cardStyle;
        r_2 colors = this.colors;
        String label = this.label;
        String supportingText = this.supportingText;
        TooltipData tooltip = this.tooltip;
        boolean readOnly = this.readOnly;
        boolean singleLine = this.singleLine;
        f_2 leadingIcon = this.leadingIcon;
        int changed = this.changed;
        // Each cast on text holds because each constructor pairs its kind with its own text type,
        // and kind is final; a mismatch would throw ClassCastException.
        switch (kind) {
            case 0:
                return MoodSwitchKt.restartAnnotatedSwitch((g_2) this.text, enabled, onCheckedChange, cardStyle, colors, label, this.placeholder, supportingText, tooltip, readOnly, singleLine, leadingIcon, changed, this.changed1, defaultFlags, composer, intValue);
            default:
                // placeholder and supportingText come before text here, in the String
                // constructor's order.
                return MoodSwitchKt.restartTextSwitch(label, enabled, onCheckedChange, cardStyle, colors, this.placeholder, supportingText, (String) this.text, tooltip, readOnly, singleLine, leadingIcon, changed, this.changed1, defaultFlags, composer, intValue);
        }
    }
}

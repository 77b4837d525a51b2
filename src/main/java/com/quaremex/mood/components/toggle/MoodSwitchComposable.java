/*
 * Stores every argument of an annotated-text switch that also takes padding and leading and
 * trailing icons, so the same call can be made again later. When invoked with a composer and an
 * Integer change value, it passes the stored fields, then those two values, to
 * MoodSwitchKt.restartAnnotatedSwitchWithPadding and returns that call's result. The fields are
 * final, and changed, changed1 and defaultFlags are passed on as stored on every call.
 */
package com.quaremex.mood.components.toggle;

import J0.r_2;

import P.j0_2;

import com.quaremex.mood.components.card.CardStyle;
import com.quaremex.mood.components.field.TooltipData;

import app.text.paragraph.g_2;

import u7.c_2;
import u7.e_2;
import u7.f_2;

import x0.o_2;

public final class MoodSwitchComposable implements e_2 {
    public final g_2 state;
    public final boolean enabled;
    public final j0_2 padding;
    public final f_2 trailingIcon;
    /**
     * changed, changed1 and defaultFlags are kept exactly as the constructor received them and are
     * never read or altered here, only forwarded.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;
    public final f_2 leadingIcon;
    public final TooltipData tooltip;
    public final c_2 onCheckedChange;
    public final CardStyle cardStyle;
    public final boolean readOnly;
    public final boolean singleLine;
    public final r_2 colors;
    public final String label;
    public final String supportingText;

    /**
     * Argument order differs from field order: padding, leadingIcon and trailingIcon follow
     * singleLine, the same order restartAnnotatedSwitchWithPadding takes them in.
     */
    public MoodSwitchComposable(g_2 state, boolean enabled, c_2 onCheckedChange, CardStyle cardStyle, r_2 colors, String label, String supportingText, TooltipData tooltip, boolean readOnly, boolean singleLine, j0_2 padding, f_2 leadingIcon, f_2 trailingIcon, int changed, int changed1, int defaultFlags) {
        this.state = state;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.cardStyle = cardStyle;
        this.colors = colors;
        this.label = label;
        this.supportingText = supportingText;
        this.tooltip = tooltip;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.padding = padding;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // u7.e_2
    public Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        // changedArg is cast to Integer and unboxed, so null or a non-Integer value throws before
        // anything is forwarded.
        int intValue = (Integer) changedArg;
        int defaultFlags = this.defaultFlags;
        g_2 state = this.state;
        boolean enabled = this.enabled;
        c_2 onCheckedChange = this.onCheckedChange;
        CardStyle cardStyle = this.cardStyle;
        r_2 colors = this.colors;
        String label = this.label;
        String supportingText = this.supportingText;
        TooltipData tooltip = this.tooltip;
        boolean readOnly = this.readOnly;
        boolean singleLine = this.singleLine;
        j0_2 padding = this.padding;
        f_2 leadingIcon = this.leadingIcon;
        f_2 trailingIcon = this.trailingIcon;
        // The composer and the new change value go last, after the three stored int fields.
        return MoodSwitchKt.restartAnnotatedSwitchWithPadding(state, enabled, onCheckedChange, cardStyle, colors, label, supportingText, tooltip, readOnly, singleLine, padding, leadingIcon, trailingIcon, this.changed, this.changed1, defaultFlags, composer, intValue);
    }
}

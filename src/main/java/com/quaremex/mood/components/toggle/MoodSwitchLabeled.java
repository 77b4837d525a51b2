/*
 * Stores the arguments of a switch with a description, label and leading and trailing icons, and
 * replays them through MoodSwitchKt.restartSwitchWithIcons when invoked with a composer and change
 * value. Unlike the other switch holders here it has no tooltip field. The stored change bits and
 * defaultFlags are passed as given, with the new composer and change value last.
 */
package com.quaremex.mood.components.toggle;

import J0.r_2;

import com.quaremex.mood.components.card.CardStyle;

import u7.c_2;
import u7.e_2;
import u7.f_2;

import x0.o_2;

public final class MoodSwitchLabeled implements e_2 {
    public final boolean enabled;
    public final c_2 onCheckedChange;
    public final CardStyle cardStyle;
    public final boolean readOnly;
    public final boolean singleLine;
    public final f_2 leadingIcon;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;
    public final f_2 trailingIcon;
    public final r_2 colors;
    public final String label;
    public final String supportingText;
    /**
     * description comes first in both the constructor and the restart call.
     */
    public final String description;

    /**
     * Order: description, enabled, callback, style, colors, label, supportingText, the two flags,
     * both icons, then the three int fields; the restart call uses the same order.
     */
    public MoodSwitchLabeled(String description, boolean enabled, c_2 onCheckedChange, CardStyle cardStyle, r_2 colors, String label, String supportingText, boolean readOnly, boolean singleLine, f_2 leadingIcon, f_2 trailingIcon, int changed, int changed1, int defaultFlags) {
        this.description = description;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.cardStyle = cardStyle;
        this.colors = colors;
        this.label = label;
        this.supportingText = supportingText;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // u7.e_2
    public Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        // A null or non-Integer changedArg throws on unboxing before the restart call.
        int intValue = (Integer) changedArg;
        int defaultFlags = this.defaultFlags;
        String description = this.description;
        boolean enabled = this.enabled;
        c_2 onCheckedChange = this.onCheckedChange;
        CardStyle cardStyle = this.cardStyle;
        r_2 colors = this.colors;
        String label = this.label;
        String supportingText = this.supportingText;
        boolean readOnly = this.readOnly;
        boolean singleLine = this.singleLine;
        f_2 leadingIcon = this.leadingIcon;
        // trailingIcon is read from the field here rather than from a local like the others; the
        // value passed is the same.
        return MoodSwitchKt.restartSwitchWithIcons(description, enabled, onCheckedChange, cardStyle, colors, label, supportingText, readOnly, singleLine, leadingIcon, this.trailingIcon, this.changed, this.changed1, defaultFlags, composer, intValue);
    }
}

/*
 * Stores a t0_2 scope, tooltip, enabled flag, width and two int fields, then on invoke restarts
 * restartTooltipIcon for kind 0 or restartTooltipContent for any other kind, with the same stored
 * arguments followed by the new composer and change value.
 */
package com.quaremex.mood.components.toggle;

import P.t0_2;

import com.quaremex.mood.components.field.TooltipData;

import u7.e_2;

import x0.o_2;

public final class MoodSwitchPanel implements e_2 {
    public final int kind;
    public final boolean enabled;
    public final float width;
    public final int changed;
    public final int defaultFlags;
    public final t0_2 scope;
    public final TooltipData tooltip;

    /**
     * kind is the last constructor argument though it is declared first, and the caller picks it,
     * unlike MoodSwitchContent where the constructor fixes it.
     */
    public MoodSwitchPanel(t0_2 scope, TooltipData tooltip, boolean enabled, float width, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.tooltip = tooltip;
        this.enabled = enabled;
        this.width = width;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // u7.e_2
    public Object invoke(Object composerArg, Object changedArg) {
        // kind selects which tooltip composable is restarted.
        switch (this.kind) {
            case 0: {
                o_2 composer = (o_2) composerArg;
                int intValue = (Integer) changedArg;
                int defaultFlags = this.defaultFlags;
                return MoodSwitchKt.restartTooltipIcon(this.scope, this.tooltip, this.enabled, this.width, this.changed, defaultFlags, composer, intValue);
            }
            // Any kind other than 0, negatives included, restarts the tooltip content; both
            // branches unbox changedArg the same way and throw on null.
            default: {
                o_2 composer = (o_2) composerArg;
                int intValue = (Integer) changedArg;
                int defaultFlags = this.defaultFlags;
                return MoodSwitchKt.restartTooltipContent(this.scope, this.tooltip, this.enabled, this.width, this.changed, defaultFlags, composer, intValue);
            }
        }
    }
}

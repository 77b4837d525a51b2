/*
 * Draws a circular progress indicator colored from the MoodTheme stroke border and tertiary
 * background colors. It runs inside a restart group, so it can be skipped when its input is
 * unchanged and run again later through the scope's update block.
 */
package com.quaremex.mood.components.indicator;

import ui.Modifier2;

import ui.ModifierCompanion;

import lambdas.MiniBotAvatarUpdater;

import com.quaremex.mood.ui.theme.MoodTheme;

import core.Unit;

import material.ProgressIndicatorKt;

import runtime.Composer;
import runtime.Futures;
import runtime.ScopeUpdateScope;
import runtime.ComposerImpl;

public final class MoodCircularProgressIndicatorKt {
    public static final void MoodCircularProgressIndicator(Modifier2 modifier2, Composer composer, final int i, final int i8) {
        int i9;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-635836934);
        // Bit 0 of i8 marks the modifier as omitted, and then i9 = i | 6. Otherwise, unless i
        // already carries bits in 14, the modifier's change is recorded as 4 (changed) or 2
        // (unchanged).
        if ((i8 & 1) != 0) {
            i9 = i | 6;
        } else if ((i & 14) == 0) {
            i9 = i | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            i9 = i;
        }
        // With i = 0 and i8 = 1, i9 is 6 and 6 & 11 is 2, so the body is skipped while the
        // composer is skipping. With i8 = 0 and a changed modifier, i9 is 4, so the indicator is
        // drawn.
        if ((i9 & 11) != 2 || !composerImpl.getSkipping()) {
            if ((i8 & 1) != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            ProgressIndicatorKt.CircularProgressIndicator(modifier2, MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getStroke().getBorder_0d7_KjU(), 0.0f, MoodTheme.INSTANCE.getColorScheme(composerImpl, 6).getBackground().getTertiary_0d7_KjU(), 0, 0.0f, composerImpl, i9 & 14, 52);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeR = composerImpl.endRestartGroup();
        if (scopeUpdateScopeR != null) {
            // The block keeps the original modifier2, i and i8, not i9, so a later run recomputes
            // the change bits from scratch.
            scopeUpdateScopeR.block = new MiniBotAvatarUpdater(modifier2, i, i8, 6);
        }
    }

    private static final Unit MoodCircularProgressIndicator$lambda$0(Modifier2 modifier2, int i, int i8, Composer composer, int i9) {
        // ORs bit 0 into the caller's original flags before passing them through
        // updateChangedFlags, and keeps i8 so an omitted modifier is defaulted again.
        MoodCircularProgressIndicator(modifier2, composer, Futures.updateChangedFlags(i | 1), i8);
        return Unit.INSTANCE;
    }

    public static Unit showMoodCircularProgressIndicator(Modifier2 modifier2, int i, int i8, Composer composer, int i9) {
        return MoodCircularProgressIndicator$lambda$0(modifier2, i, i8, composer, i9);
    }
}

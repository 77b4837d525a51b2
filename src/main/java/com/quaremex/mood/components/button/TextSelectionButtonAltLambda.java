/*
 * Captures every argument of a text value selection button call and, on invoke, forwards them in
 * field order with composerArg and the unboxed flagsArg to restartTextValueSelectionButton. Unlike
 * TextSelectionButtonLambda it carries a selectedText String instead of a selected flag and has no
 * leading content slot. The object holds only final fields, so repeated invokes replay the same
 * call with whatever composer and flags they receive.
 */
package com.quaremex.mood.components.button;

import J0.r_2;

import P.j0_2;

import com.quaremex.mood.components.card.CardStyle;
import com.quaremex.mood.components.field.TooltipData;

import u7.a_2;
import u7.e_2;
import u7.f_2;

import x0.o_2;

public final class TextSelectionButtonAltLambda implements e_2 {
    public final String text;
    public final String secondaryText;
    public final a_2 onClick;
    public final CardStyle style;
    public final r_2 modifier;
    public final boolean enabled;
    public final String selectedText;
    public final TooltipData tooltip;
    /**
     * Two padding values of the same type follow each other in the constructor (contentPadding
     * here, textPadding later), so swapping them compiles without error and silently changes the
     * layout.
     */
    public final j0_2 contentPadding;
    public final String description;
    public final int maxLines;
    public final j0_2 textPadding;
    public final f_2 trailingContent;
    /**
     * changed and changed1 are passed through separately in this order, and swapping them would
     * give the restart function each other's value.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The parameter order mirrors the restart function, and several neighbours share a type (text
     * and secondaryText, contentPadding and textPadding), so the compiler does not catch a
     * misordered call.
     */
    public TextSelectionButtonAltLambda(String text, String secondaryText, a_2 onClick, CardStyle style, r_2 modifier, boolean enabled, String selectedText, TooltipData tooltip, j0_2 contentPadding, String description, int maxLines, j0_2 textPadding, f_2 trailingContent, int changed, int changed1, int defaults) {
        this.text = text;
        this.secondaryText = secondaryText;
        this.onClick = onClick;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selectedText = selectedText;
        this.tooltip = tooltip;
        this.contentPadding = contentPadding;
        this.description = description;
        this.maxLines = maxLines;
        this.textPadding = textPadding;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // flagsArg must be a non-null Integer for this unboxing to succeed.
        int flags = ((Integer) flagsArg).intValue();
        return MoodTextSelectionButtonKt.restartTextValueSelectionButton(this.text, this.secondaryText, this.onClick, this.style, this.modifier, this.enabled, this.selectedText, this.tooltip, this.contentPadding, this.description, this.maxLines, this.textPadding, this.trailingContent, this.changed, this.changed1, this.defaults, (o_2) composerArg, flags);
    }
}

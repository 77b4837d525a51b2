/*
 * Captures every argument of one MoodListItem call in final fields. When invoked with a Composer
 * and an int, it passes them unchanged and in declaration order to
 * MoodListItemKt.recomposeMoodListItem, together with that Composer and int. The constructor's
 * parameter order must match that call, because swapping two String fields would silently swap
 * which text appears where.
 */
package com.quaremex.mood.components.listitem;

import ui.Modifier2;

import com.quaremex.mood.components.card.CardStyle;

import functions.Function0;
import functions.Function2;

import items.ItemList;

import leading.Leading;

import runtime.Composer;

// Holds the arguments of a MoodListItem call so it can be run again on recomposition.
public final class MoodListItemLambda implements Function2 {
    public final String label;
    public final Leading leading;
    public final Function0 onClick;
    public final ItemList items;
    public final CardStyle cardStyle;
    public final Modifier2 modifier;
    public final String supportingText;
    public final String overline;
    public final String description;
    public final String badge;
    public final String timestamp;
    public final String trailingText;
    public final String tag;
    public final ItemList trailingItems;
    /**
     * changed, changed1 and defaults are the bit flags of the captured call; they are forwarded as
     * they were, not recomputed.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public MoodListItemLambda(String label, Leading leading, Function0 onClick, ItemList items, CardStyle cardStyle, Modifier2 modifier, String supportingText, String overline, String description, String badge, String timestamp, String trailingText, String tag, ItemList trailingItems, int changed, int changed1, int defaults) {
        this.label = label;
        this.leading = leading;
        this.onClick = onClick;
        this.items = items;
        this.cardStyle = cardStyle;
        this.modifier = modifier;
        this.supportingText = supportingText;
        this.overline = overline;
        this.description = description;
        this.badge = badge;
        this.timestamp = timestamp;
        this.trailingText = trailingText;
        this.tag = tag;
        this.trailingItems = trailingItems;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 must be an Integer: a null throws NullPointerException on unboxing, and any other
        // type throws ClassCastException.
        int intValue = (Integer) obj2;
        // Returns whatever recomposeMoodListItem returns, passing the int from the second argument
        // as its last parameter.
        return MoodListItemKt.recomposeMoodListItem(this.label, this.leading, this.onClick, this.items, this.cardStyle, this.modifier, this.supportingText, this.overline, this.description, this.badge, this.timestamp, this.trailingText, this.tag, this.trailingItems, this.changed, this.changed1, this.defaults, composer, intValue);
    }
}

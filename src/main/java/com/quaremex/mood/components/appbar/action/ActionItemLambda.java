/*
 * The caller chooses $type directly through the last constructor argument. A value of 0 replays
 * the overflow action item, and any other value replays the overflow action menu. Both branches
 * get the same stored fields in the same order.
 */
package com.quaremex.mood.components.appbar.action;

import J0.r_2;

import x0.o_2;

// Restart lambda shared by two composables; $type selects which one is re-invoked.
final public class ActionItemLambda implements u7.e_2 {
    public final String $contentDescription;

    public final int $$changed;
    public final int $changed1;

    /**
     * $icon stores the constructor's first argument, the items collection.
     */
    public final F7.b_2 $icon;

    public final r_2 $modifier;
    /**
     * $mode is an int forwarded unchanged to either target.
     */
    public final int $mode;
    public final String $title;
    public final int $type;

    public ActionItemLambda(F7.b_2 items, String str, r_2 modifier, int i, String str2, int i2, int i3, int i4) {
        this.$type = i4;
        this.$icon = items;
        this.$title = str;
        this.$modifier = modifier;
        this.$mode = i;
        this.$contentDescription = str2;
        this.$$changed = i2;
        this.$changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$type) {
            case 0:
                o_2 composer = (o_2) obj;
                return MoodOverflowActionItemKt.restartMoodOverflowActionItem(this.$icon, this.$title, this.$modifier, this.$mode, this.$contentDescription, this.$$changed, this.$changed1, composer, ((Integer) obj2).intValue());
            default:
                o_2 composer2 = (o_2) obj;
                return MoodOverflowActionItemKt.restartOverflowActionMenu(this.$icon, this.$title, this.$modifier, this.$mode, this.$contentDescription, this.$$changed, this.$changed1, composer2, ((Integer) obj2).intValue());
        }
    }
}

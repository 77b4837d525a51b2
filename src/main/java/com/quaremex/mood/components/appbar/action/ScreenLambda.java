/*
 * Replays a title string, a no-argument callback and a change int into one of four targets picked
 * by $type, which the caller passes as the last constructor argument. Type 0 goes to the search
 * action item, 1 to the diary date selector, 2 to the voice row, and any other value to the color
 * scheme row.
 */
package com.quaremex.mood.components.appbar.action;

import com.quaremex.mood.ui.screens.home.diary.DiaryScreenKt;
import com.quaremex.mood.ui.screens.home.settings.SettingsScreenKt;

import x0.o_2;

// Restart lambda shared by several composables; $type selects which one is re-invoked.
final public class ScreenLambda implements u7.e_2 {
    public final int $type;

    public final int $$changed;
    public final u7.a_2 $onClick;

    public final String $title;

    /**
     * The change int comes before $type in the parameter list, so swapping the last two ints would
     * call a different target.
     */
    public ScreenLambda(String str, u7.a_2 function0, int i, int i2) {
        this.$type = i2;
        this.$title = str;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$type;
        o_2 composer = (o_2) obj;
        // Unboxing happens before the switch, so a null or non-Integer second argument fails for
        // every type.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return MoodSearchActionItemKt.invokeMoodSearchActionItem(this.$title, this.$onClick, this.$$changed, composer, intValue);
            case 1:
                return DiaryScreenKt.dateSelectorContent(this.$title, this.$onClick, this.$$changed, composer, intValue);
            case 2:
                return SettingsScreenKt.invokeTtsVoiceRow(this.$title, this.$onClick, this.$$changed, composer, intValue);
            default:
                return SettingsScreenKt.invokeColorSchemeRow(this.$title, this.$onClick, this.$$changed, composer, intValue);
        }
    }
}

/*
 * The three chat modes, each carrying a title resource id and the uppercase string sent as its API
 * value. Entries keep declaration order, so Vent, Talk and Calm have ordinals 0, 1 and 2.
 */
package com.quaremex.mood.ui.screens.home.chat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeChatMode {
    Vent(2131952000, "VENT"),
    Talk(2131951999, "TALK"),
    Calm(2131951998, "CALM");
    
    /**
     * Built once from values(), so getEntries returns the same list in ordinal order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String apiValue;
    private final int titleRes;
    
    private HomeChatMode(final int titleRes, final String apiValue) {
        this.titleRes = titleRes;
        this.apiValue = apiValue;
    }
    
    public static EnumEntries<HomeChatMode> getEntries() {
        return HomeChatMode.$ENTRIES;
    }
    
    public final String getApiValue() {
        return this.apiValue;
    }
    
    public final int getTitleRes() {
        return this.titleRes;
    }
}

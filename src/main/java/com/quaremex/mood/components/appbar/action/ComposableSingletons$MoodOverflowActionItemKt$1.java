/*
 * Shared preview content with no state. It builds one overflow menu item labelled "Test" and draws
 * an overflow action item titled "More". The two-argument invoke unboxes the int, runs the typed
 * invoke and returns y_2.a.
 */
package com.quaremex.mood.components.appbar.action;

import G7.g_2;

import com.quaremex.mood.components.appbar.model.OverflowMenuItemData;

import h7.y_2;

import i7.l_2;

import x0.o_2;
import x0.s_2;

final class ComposableSingletons$MoodOverflowActionItemKt$1 implements u7.e_2 {
    /**
     * This single instance is wrapped by the holder class's static initializer.
     */
    public static final ComposableSingletons$MoodOverflowActionItemKt$1 INSTANCE = new ComposableSingletons$MoodOverflowActionItemKt$1();

    public ComposableSingletons$MoodOverflowActionItemKt$1() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((o_2) obj, ((Number) obj2).intValue());
        return y_2.a;
    }

    public final void invoke(o_2 composer, int i) {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((i & 11) != 2 || !((s_2) composer).z()) {
            OverflowMenuItemData[] overflowMenuItemDataArr = {new OverflowMenuItemData("Test", new ActionSlotSupplier(0), false, 0L, 12, null)};
            MoodOverflowActionItemKt.MoodOverflowActionItem(g_2.f.a(l_2.I0(overflowMenuItemDataArr)), "More", null, 0, null, composer, 48, 28);
            return;
        }
        ((s_2) composer).Q();
    }

    /**
     * Returns y_2.a through the private helper. The menu item built above uses
     * ActionSlotSupplier(0) as its action, and that supplier calls this method.
     */
    public static y_2 getUnit() {
        return invoke$lambda$0();
    }

    private static final y_2 invoke$lambda$0() {
        return y_2.a;
    }
}

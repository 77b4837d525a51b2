/*
 * Body of the first chat top bar slot. Unless the skip check returns early, it calls k2_2.b with
 * l2.a_2.n() and the text 打开侧滑菜单 (open side menu).
 */
package com.quaremex.mood.components.appbar.model;

import h7.y_2;

import r0.k2_2;

import u7.e_2;

import x0.o_2;
import x0.s_2;

final class ComposableSingletons$MoodChatTopAppBarKt$1 implements e_2 {
    public static final ComposableSingletons$MoodChatTopAppBarKt$1 INSTANCE = new ComposableSingletons$MoodChatTopAppBarKt$1();

    public ComposableSingletons$MoodChatTopAppBarKt$1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((o_2) composer, ((Number) changed).intValue());
        return y_2.a;
    }

    public final void invoke(o_2 composer, int changed) {
        // Nothing changed and the composer may skip: jump to the group's end.
        if ((changed & 11) == 2) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.z()) {
                composerImpl.Q();
                return;
            }
        }
        // This is the same call and text as the third chat slot. The two differ only in the key
        // their f_2 wrapper is given.
        k2_2.b(l2.a_2.n(), "打开侧滑菜单", null, 0L, composer, 48, 12);
    }
}

/*
 * No-argument navigation callback bound to one y_2. $kind 0 opens history, 1 goes back, and any
 * other kind runs navigateBackFromHistory, each through HomeChatGraphNavigationKt.
 */
package com.quaremex.mood.ui.screens.home.chat;

import C2.y_2;

import kotlin.jvm.functions.Function0;

/**
 * 按 kind 分派的 Function0 实现。
 */
public final class HomeChatGraphSupplier implements Function0 {
    public final int $kind;
    public final y_2 navigator;

    public HomeChatGraphSupplier(final y_2 navigator, final int kind) {
        this.$kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: return HomeChatGraphNavigationKt.navigateToHistory(this.navigator);
            case 1: return HomeChatGraphNavigationKt.navigateBack(this.navigator);
            // Kind 2 and any unlisted kind reach this branch.
            default: return HomeChatGraphNavigationKt.navigateBackFromHistory(this.navigator);
        }
    }
}

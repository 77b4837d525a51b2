/*
 * No-argument callback over one wrapped object. Kinds 0 and 1 treat it as a Function0 for a
 * session row click or for loading more messages. Any other kind treats it as a b0_2 whose
 * intensity panel is toggled.
 */
package com.quaremex.mood.ui.screens.home.chat;

import kotlin.jvm.functions.Function0;

import x0.b0_2;

/**
 * 按 kind 分派的 Function0 实现。
 */
public final class HomeChatScreenSupplier implements Function0 {
    public final int $kind;
    public final Object wrapped;

    public HomeChatScreenSupplier(final int kind, final Object wrapped) {
        this.$kind = kind;
        this.wrapped = wrapped;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: return HomeChatScreenKt.onSessionRowClick((Function0) this.wrapped);
            case 1: return HomeChatScreenKt.onLoadMoreMessagesClick((Function0) this.wrapped);
            // Kind 2 and any unlisted kind cast the wrapped object to b0_2.
            default: return HomeChatScreenKt$VentComposer$1.toggleIntensityExpanded((b0_2) this.wrapped);
        }
    }
}

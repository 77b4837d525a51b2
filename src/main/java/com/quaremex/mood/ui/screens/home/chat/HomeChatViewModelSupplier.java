/*
 * No-argument callback bound to a HomeChatViewModel. $kind picks one of five actions: loading more
 * sessions, refreshing on resume, loading more messages, or refreshing history. Kind 4 and any
 * unlisted kind reset audio state.
 */
package com.quaremex.mood.ui.screens.home.chat;

import kotlin.jvm.functions.Function0;

/**
 * 按 kind 分派的 Function0 实现。
 */
public final class HomeChatViewModelSupplier implements Function0 {
    public final int $kind;
    public final HomeChatViewModel model;

    public HomeChatViewModelSupplier(final HomeChatViewModel model, final int kind) {
        this.$kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: return HomeChatScreenKt$HomeChatHistoryScreen$1$1$1$2$3.loadMoreSessions(this.model);
            case 1: return HomeChatScreenKt.onScreenResumeRefresh(this.model);
            case 2: return HomeChatScreenKt.onLoadMoreMessages(this.model);
            case 3: return HomeChatScreenKt.onHistoryRefresh(this.model);
            // Unlike the other branches, this calls a static member of HomeChatViewModel rather
            // than a screen-level function.
            default: return HomeChatViewModel.resetAudioState(this.model);
        }
    }
}

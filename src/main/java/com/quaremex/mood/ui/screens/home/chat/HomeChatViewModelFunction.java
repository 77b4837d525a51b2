/*
 * One-argument callback bound to a HomeChatViewModel that routes the argument by $kind: kind 0
 * handles a ChatTopic click, kind 1 a mode selection, and any other kind a message string to send.
 * A null argument passes each cast and reaches the handler unchanged.
 */
package com.quaremex.mood.ui.screens.home.chat;

import com.quaremex.mood.ui.screens.home.chat.repository.ChatTopic;

import kotlin.jvm.functions.Function1;

/**
 * 按 kind 分派的 Function1 实现。
 */
public final class HomeChatViewModelFunction implements Function1 {
    public final int $kind;
    public final HomeChatViewModel model;

    public HomeChatViewModelFunction(final HomeChatViewModel model, final int kind) {
        this.$kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(final Object p) {
        switch (this.$kind) {
            case 0: return HomeChatScreenKt.onTopicClick(this.model, (ChatTopic) p);
            case 1: return HomeChatScreenKt.onModeSelectedRequest(this.model, (HomeChatMode) p);
            default: return HomeChatScreenKt.onSendMessageRequest(this.model, (String) p);
        }
    }
}

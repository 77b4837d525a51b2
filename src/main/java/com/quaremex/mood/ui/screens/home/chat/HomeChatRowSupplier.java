/*
 * No-argument callback that stores two captured objects and, by $kind, passes them to a topic
 * click, a send action, a suggestion insert or a vault list item action. What first and second
 * hold differs per kind, and some branches pass them in swapped order.
 */
package com.quaremex.mood.ui.screens.home.chat;

import com.quaremex.mood.components.itemlisting.model.ListingItemOverflowAction;
import com.quaremex.mood.ui.screens.home.chat.repository.ChatTopic;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import x0.b0_2;

/**
 * 按 kind 分派的 Function0 实现。
 */
public final class HomeChatRowSupplier implements Function0 {
    public final int $kind;
    public final Object first;
    public final Object second;

    public HomeChatRowSupplier(final int kind, final Object first, final Object second) {
        this.$kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * An overload for callers with a typed Function1; it fills the same fields as the other
     * constructor.
     */
    public HomeChatRowSupplier(final int kind, final Object first, final Function1 second) {
        this.$kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: return HomeChatScreenKt$TopicRow$1.handleTopicClick(
                (ChatTopic) this.first, (Function1) this.second
            );
            // Passes second before first, so first must be the b0_2 and second the Function1.
            case 1: return HomeChatScreenKt$VentComposer$1.onSendClicked(
                (Function1) this.second, (b0_2) this.first
            );
            // Expects first to be the suggestion String and second the b0_2.
            case 2: return HomeChatScreenKt$VentComposer$1$1$4.applySuggestion(
                (String) this.first, (b0_2) this.second
            );
            // Kind 3 and every higher kind reach this branch, with first as a VaultAction and
            // second as a Function1.
            default: {
                ListingItemOverflowAction.VaultAction action = (ListingItemOverflowAction.VaultAction) this.first;
                return HomeVaultEntryListItemKt.showVaultEntryListItem(
                    (Function1) this.second, action
                );
            }
        }
    }
}

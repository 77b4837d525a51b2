/*
 * Stateless one-argument callback. Kind 0 forwards a VaultAction to the overflow handler, and any
 * other kind maps a ChatSession through sessionKey.
 */
package com.quaremex.mood.ui.screens.home.chat;

import com.quaremex.mood.components.itemlisting.model.ListingItemOverflowAction;

import kotlin.jvm.functions.Function1;

/**
 * 按 kind 分派的 Function1 实现。
 */
public final class HomeChatUnaryFunction implements Function1 {
    public final int $kind;

    public HomeChatUnaryFunction(final int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(final Object p) {
        switch (this.$kind) {
            case 0: return ComposableSingletons$HomeVaultEntryListItemKt$1.onOverflowAction((ListingItemOverflowAction.VaultAction) p);
            // Every nonzero kind lands here, so the argument must be a ChatSession.
            default: return HomeChatScreenKt$HomeChatHistoryScreen$1$1.sessionKey((ChatSession) p);
        }
    }
}

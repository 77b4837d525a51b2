package com.quaremex.mood.ui.screens.home.chat;

import kotlin.jvm.functions.Function0;

/**
 * 按 kind 分派的 Function0 实现。
 */
public final class HomeChatSupplier implements Function0 {
    /**
     * Kinds 0 to 3 return actions, and kinds 4 and 5 return the chat graph and history route
     * serializers. Any other kind, including 6, yields the HomeVaultRoute serializer, so an
     * unknown kind does not fail.
     */
    public final int $kind;

    public HomeChatSupplier(final int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: return ComposableSingletons$HomeVaultEntryListItemKt$1.emptyAction();
            case 1: return ComposableSingletons$HomeVaultNoItemsKt$1.noOpAction();
            case 2: return ComposableSingletons$HomeVaultNoItemsKt$2.noOpAction();
            case 3: return HomeVaultContentKt$HomeVaultContent$1$1.defaultAction();
            case 4: return HomeChatGraphRoute.buildSerializer();
            case 5: return HomeChatHistoryRoute.buildSerializer();
            default: return HomeVaultRoute.buildSerializer();
        }
    }
}

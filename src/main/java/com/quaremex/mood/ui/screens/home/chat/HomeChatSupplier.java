package com.quaremex.mood.ui.screens.home.chat;

import kotlin.jvm.functions.Function0;

/**
 * 按 kind 分派的 Function0 实现。
 */
public final class HomeChatSupplier implements Function0 {
    /**
     * Kinds 4 and 5 return the chat graph and history route serializers (kinds 0 to 3 were lambdas
     * of the HomeVault screens, which the tree does not hold). Any other kind, including 6, yields
     * the HomeVaultRoute serializer, so an unknown kind does not fail.
     */
    public final int $kind;

    public HomeChatSupplier(final int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 4: return HomeChatGraphRoute.buildSerializer();
            case 5: return HomeChatHistoryRoute.buildSerializer();
            default: return HomeVaultRoute.buildSerializer();
        }
    }
}

/*
 * One-argument callback bound to a HomeVaultViewModel that routes vault interactions by $kind to
 * HomeVaultHandler.Companion. Kinds 0 to 3 handle an event, a refresh, an item click and an item
 * delete; kind 4 or any other value handles a query change. Each branch casts the argument to the
 * type its handler expects, and a mismatch raises ClassCastException.
 */
package com.quaremex.mood.ui.screens.home.chat;

import app.event.VaultEvent;
import app.vault.VaultItem;
import app.vault.VaultQuery;
import app.vault.VaultRequest;

import com.quaremex.mood.ui.screens.home.HomeVaultViewModel;

import kotlin.jvm.functions.Function1;

/**
 * 按 kind 分派的 Function1 实现。
 */
public final class HomeVaultHandlerFunction implements Function1 {
    public final int $kind;
    public final HomeVaultViewModel model;

    public HomeVaultHandlerFunction(final HomeVaultViewModel model, final int kind) {
        this.$kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(final Object p) {
        switch (this.$kind) {
            case 0: return ((HomeVaultHandler.Companion) null).handleVaultEvent(this.model, (VaultEvent) p);
            case 1: {
                // 该回调的参数类型没有实例，只接受 null。
                if (p != null) {
                    throw new ClassCastException();
                }
                // The refresh uses only the bound view model, never the argument.
                return ((HomeVaultHandler.Companion) null).refreshVault(this.model);
            }
            case 2: return ((HomeVaultHandler.Companion) null).onVaultItemClick(this.model, (VaultItem) p);
            case 3: return ((HomeVaultHandler.Companion) null).onVaultItemDelete(this.model, (VaultRequest) p);
            // Kind 4 and every unlisted kind expect a VaultQuery.
            default: return ((HomeVaultHandler.Companion) null).onVaultQueryChanged(this.model, (VaultQuery) p);
        }
    }
}

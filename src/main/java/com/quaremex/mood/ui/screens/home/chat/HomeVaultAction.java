/*
 * Packs one of eleven vault operations on a HomeVaultViewModel into a no-argument function object,
 * so a single class can serve as the callback for many UI actions. The operation is fixed at
 * construction by id and runs each time invoke() is called, which returns whatever the chosen
 * handler returns.
 */
package com.quaremex.mood.ui.screens.home.chat;

import com.quaremex.mood.ui.screens.home.HomeVaultViewModel;

import kotlin.jvm.functions.Function0;

public final class HomeVaultAction implements Function0 {

    // Selects which handler callback invoke() runs.
    public final int id;
    /**
     * The view model handed to whichever handler id selects; it never changes for the life of the
     * instance.
     */
    public final HomeVaultViewModel viewModel;

    public HomeVaultAction(HomeVaultViewModel homeVaultViewModel, int id) {
        this.id = id;
        this.viewModel = homeVaultViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ((HomeVaultHandler.Companion) null).openVault(this.viewModel);
            case 1:
                return ((HomeVaultHandler.Companion) null).closeVault(this.viewModel);
            case 2:
                return ((HomeVaultHandler.Companion) null).refreshVault(this.viewModel);
            case 3:
                return ((HomeVaultHandler.Companion) null).lockVault(this.viewModel);
            case 4:
                return ((HomeVaultHandler.Companion) null).unlockVault(this.viewModel);
            case 5:
                return ((HomeVaultHandler.Companion) null).clearVault(this.viewModel);
            case 6:
                return ((HomeVaultHandler.Companion) null).exportVault(this.viewModel);
            case 7:
                return ((HomeVaultHandler.Companion) null).importVault(this.viewModel);
            case 8:
                return ((HomeVaultHandler.Companion) null).showVaultDialog(this.viewModel);
            case 9:
                return ((HomeVaultHandler.Companion) null).dismissVaultDialog(this.viewModel);
            // Ids 0 to 9 map one-to-one to the handlers above; any other id lands here, so for
            // example id 10 or -1 both reset the vault.
            default:
                return ((HomeVaultHandler.Companion) null).resetVault(this.viewModel);
        }
    }
}

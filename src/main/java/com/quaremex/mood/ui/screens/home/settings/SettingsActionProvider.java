/*
 * Packs five SettingsViewModel actions into no-argument functions. Id picks the action, and invoke
 * passes the captured view model to it.
 */
package com.quaremex.mood.ui.screens.home.settings;

import kotlin.jvm.functions.Function0;

public final class SettingsActionProvider implements Function0 {
    public final SettingsViewModel viewModel;
    public final int id;

    public SettingsActionProvider(SettingsViewModel viewModel, int i) {
        this.id = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
         // Ids 0 to 2 call onConfirm, onDismiss and onClick from one holder class. Id 3 dismisses
         // the colour-scheme dialog, and any other id, not just 4, dismisses the TTS voice dialog.
         switch (this.id) {
             case 0:
                 return SettingsScreenKt$SettingsScreen$4$1$1$1$3.onConfirm(this.viewModel);
             case 1:
                 return SettingsScreenKt$SettingsScreen$4$1$1$1$3.onDismiss(this.viewModel);
             case 2:
                 return SettingsScreenKt$SettingsScreen$4$1$1$1$3.onClick(this.viewModel);
             case 3:
                 return SettingsScreenKt.invokeDismissColorSchemeDialog(this.viewModel);
             default:
                 return SettingsScreenKt.invokeDismissTtsVoiceDialog(this.viewModel);
         }

    }
}

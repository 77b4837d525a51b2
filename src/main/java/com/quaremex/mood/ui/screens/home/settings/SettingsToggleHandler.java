/*
 * Routes one argument from settings controls to a SettingsViewModel handler. Ids 0 and 1 take a
 * Boolean switch state, 2 takes a ColorSchemeType, and any other id takes a TtsVoiceOption.
 */
package com.quaremex.mood.ui.screens.home.settings;

import com.quaremex.mood.ui.theme.color.ColorSchemeType;

import app.tts.TtsVoiceOption;

import kotlin.jvm.functions.Function1;

public final class SettingsToggleHandler implements Function1 {
    public final SettingsViewModel viewModel;
    public final int id;

    public SettingsToggleHandler(SettingsViewModel viewModel, int i) {
        this.id = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.id) {
            case 0:
                {
                    // Unboxing throws NullPointerException on null, so callers of ids 0 and 1 must
                    // pass true or false.
                    boolean booleanValue = (Boolean) object;
                    return SettingsScreenKt$SettingsScreen$4$1$1$1$3.onCheckedChange(this.viewModel, booleanValue);
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) object;
                    return SettingsScreenKt$SettingsScreen$4$1$1$1$3.onEnabledChange(this.viewModel, booleanValue);
                }
            case 2:
                return SettingsScreenKt.invokeSelectColorScheme(this.viewModel, (ColorSchemeType) object);
            default:
                // The default branch takes every id other than 0 to 2, so an unexpected id fails
                // with ClassCastException unless the argument is a TtsVoiceOption.
                return SettingsScreenKt.invokeSelectTtsVoice(this.viewModel, (TtsVoiceOption) object);
        }
    }
}

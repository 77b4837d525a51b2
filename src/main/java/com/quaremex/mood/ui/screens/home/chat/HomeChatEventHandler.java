/*
 * One-argument callback whose $kind selects one of four screen actions, each combining the stored
 * wrapped object with the call's argument. The wrapped object's type depends on the kind: a
 * Function1 for kind 0, Z_2 for kind 1, b0_2 for kind 2, and MoodSnackbarHostState for any other
 * kind.
 */
package com.quaremex.mood.ui.screens.home.chat;

import com.quaremex.mood.components.snackbar.model.MoodSnackbarHostState;

import kotlin.jvm.functions.Function1;

import x0.Z_2;
import x0.b0_2;

/**
 * 按 kind 分派的 Function1 实现。
 */
public final class HomeChatEventHandler implements Function1 {
    public final int $kind;
    public final Object wrapped;

    public HomeChatEventHandler(final int kind, final Object wrapped) {
        this.$kind = kind;
        this.wrapped = wrapped;
    }

    @Override
    public final Object invoke(final Object p) {
        switch (this.$kind) {
            case 0: {
                // Unboxing means a null index throws NullPointerException before selectModeAt
                // runs.
                int index = ((Integer) p).intValue();
                return HomeChatScreenKt$HomeChatScreenScaffold$2$1$1$1$1$1.selectModeAt(
                    (Function1) this.wrapped, index
                );
            }
            case 1: {
                float value = ((Float) p).floatValue();
                return HomeChatScreenKt$VentComposer$1.onIntensityChanged(
                    (Z_2) this.wrapped, value
                );
            }
            case 2: {
                b0_2 state = (b0_2) this.wrapped;
                // The argument goes first and the wrapped state second, the reverse of kinds 0 and
                // 1.
                return HomeChatScreenKt$VentComposer$1.onInputChanged(
                    (String) p, state
                );
            }
            // Every kind above 2 lands here and expects a HomeChatEvent argument.
            default: return HomeChatScreenKt.onSnackbarEvent(
                (MoodSnackbarHostState) this.wrapped, (HomeChatEvent) p
            );
        }
    }
}

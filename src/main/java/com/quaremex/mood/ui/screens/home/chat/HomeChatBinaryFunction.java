/*
 * Two-argument callback bound to one HomeChatViewModel, whose $kind picks the HomeChatScreenKt
 * handler that receives the model and both arguments.
 */
package com.quaremex.mood.ui.screens.home.chat;

import androidx.lifecycle.o_2;
import androidx.lifecycle.w_2;

import kotlin.jvm.functions.Function2;

/**
 * 按 kind 分派的 Function2 实现。
 */
public final class HomeChatBinaryFunction implements Function2 {
    public final int $kind;
    public final HomeChatViewModel model;

    public HomeChatBinaryFunction(final HomeChatViewModel model, final int kind) {
        this.$kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // Kind 0 casts the arguments to w_2 and o_2 for onLifecycleEvent; every other kind treats
        // both as strings, so a mismatched kind fails with ClassCastException.
        switch (this.$kind) {
            case 0: {
                w_2 owner = (w_2) p0;
                o_2 event = (o_2) p1;
                return HomeChatScreenKt.onLifecycleEvent(this.model, owner, event);
            }
            default: {
                // Both casts accept null, so null values reach onPlayAudioRequest unchanged.
                String audioUrl = (String) p0;
                String audioLabel = (String) p1;
                return HomeChatScreenKt.onPlayAudioRequest(this.model, audioUrl, audioLabel);
            }
        }
    }
}

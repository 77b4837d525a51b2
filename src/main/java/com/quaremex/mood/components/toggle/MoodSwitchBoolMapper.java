/*
 * Adapts a Boolean argument to one of five onToggleUnit helpers chosen by kind, so one class can
 * stand in for several toggle handlers.
 */
package com.quaremex.mood.components.toggle;

import u7.c_2;

public final class MoodSwitchBoolMapper implements c_2 {
    public final int kind;

    public MoodSwitchBoolMapper(int kind) {
        this.kind = kind;
    }

    @Override // u7.c_2
    public final Object invoke(Object value) {
        // kind 0 to 3 pick I, F, B and A; any other value, such as 4 or -1, goes to D. A
        // non-Boolean argument throws ClassCastException and null throws on unboxing.
        return switch (this.kind) {
            case 0 -> ComposableSingletons$MoodSwitchKt$3.onToggleUnitI(((Boolean) value).booleanValue());
            case 1 -> ComposableSingletons$MoodSwitchKt$3.onToggleUnitF(((Boolean) value).booleanValue());
            case 2 -> ComposableSingletons$MoodSwitchKt$3.onToggleUnitB(((Boolean) value).booleanValue());
            case 3 -> ComposableSingletons$MoodSwitchKt$3.onToggleUnitA(((Boolean) value).booleanValue());
            default -> ComposableSingletons$MoodSwitchKt$3.onToggleUnitD(((Boolean) value).booleanValue());
        };
    }
}

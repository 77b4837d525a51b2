/*
 * Lists password strength levels in rising order from NONE to STRONG, and exposes them once as a
 * cached EnumEntries list.
 */
package com.quaremex.mood.components.register;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 密码强度状态
 */
public enum PasswordStrengthState {
    NONE,      // 无密码
    WEAK_1,    // 弱1
    WEAK_2,    // 弱2
    WEAK_3,    // 弱3
    GOOD,      // 良好
    STRONG;    // 强

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

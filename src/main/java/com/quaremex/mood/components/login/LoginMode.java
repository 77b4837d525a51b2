package com.quaremex.mood.components.login;

import kotlin.enums.EnumEntries;

/**
 * Represents the credential entry mode used by the Login UI.
 */
public enum LoginMode {
    /** Password-based authentication. **/
    Password,
    /** Recovery-code-based authentication. **/
    RecoveryCode;
    /**
     * Built once from values(), so getEntries always returns the same list, in declaration order.
     */
    private static final EnumEntries<LoginMode> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

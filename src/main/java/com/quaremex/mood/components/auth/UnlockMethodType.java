/*
 * Lists three unlock methods; entries is built once from values() and keeps the order Face,
 * Fingerprint, Password.
 */
package com.quaremex.mood.components.auth;

import kotlin.enums.EnumEntries;

public enum UnlockMethodType {
    Face,
    Fingerprint,
    Password;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

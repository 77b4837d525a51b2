package com.quaremex.mood.components.auth;

import app.enums.a_2;

public enum UnlockMethodType {
    Face,
    Fingerprint,
    Password;

    /**
     * Built once from values(), so the order follows the declaration order of the constants.
     */
    private static final a_2 entries = l2.a_2.k(values());

    public static a_2 getEntries() {
        return entries;
    }
}

/*
 * Fixed list of title choices, each holding the TextValue shown for it. SELECT comes first and is
 * the only entry built from pieces; each other entry wraps one string resource. getEntries returns
 * a single EnumEntries list built once from values(), so it keeps declaration order.
 */
package com.quaremex.mood.model;

import com.quaremex.mood.R;

import app.ui.ResText;
import app.ui.StringText;
import app.ui.TextValue;
import app.ui.TextValueKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum VaultIdentityTitle {
    /**
     * The two nested concat calls join three parts in order: the literal "-- ", the
     * R.string.select resource, then the literal " --".
     */
    SELECT(TextValueKt.concat(TextValueKt.concat(new StringText("-- "), new ResText(R.string.select)), new StringText(" --"))),
    MR(new ResText(R.string.mr)),
    MRS(new ResText(R.string.mrs)),
    MS(new ResText(R.string.ms)),
    MX(new ResText(R.string.mx)),
    DR(new ResText(R.string.dr)),;
    private final TextValue value;

    private static final EnumEntries<VaultIdentityTitle> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VaultIdentityTitle> getEntries() {
        return ENTRIES;
    }

    VaultIdentityTitle(TextValue value) {
        this.value = value;
    }

    public final TextValue getValue() {
        return this.value;
    }
}

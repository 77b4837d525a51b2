package com.quaremex.mood.model;

import com.quaremex.mood.R;

import app.ui.ResText;
import app.ui.StringText;
import uitext.UiText;

import android.support.v4.media.session.a_2;

import enums.EnumEntryList;

import util.LineIndexUtils;

/**
 * Labels for title choices. Only SELECT is built from several texts: the select string sits
 * between the literals "-- " and " --".
 */
public enum VaultIdentityTitle {
    SELECT(a_2.B(a_2.B(new StringText("-- "), new ResText(R.string.select)), new StringText(" --"))),
    MR(new ResText(R.string.mr)),
    MRS(new ResText(R.string.mrs)),
    MS(new ResText(R.string.ms)),
    MX(new ResText(R.string.mx)),
    DR(new ResText(R.string.dr)),;
    private final UiText value;

    /**
     * Built once from values(), which keeps declaration order, so SELECT comes before every real
     * title.
     */
    private static final EnumEntryList ENTRIES = LineIndexUtils.enumEntries(values());

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }

    VaultIdentityTitle(UiText value) {
        this.value = value;
    }

    public final UiText getValue() {
        return this.value;
    }
}

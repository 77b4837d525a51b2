/*
 * Stores two Strings and a modifier and on invoke passes them, always in the order first text,
 * modifier, second text, with the int arguments, composer and unboxed flags. They go to the auth
 * feature stat for variant 0, the mood list header text for variant 1, or the section title for
 * any other variant.
 */
package com.quaremex.mood.components.auth;

import J0.r_2;

import com.quaremex.mood.components.header.MoodListHeaderTextKt;
import com.quaremex.mood.ui.screens.home.design.MoodBinDesignKitKt;

import x0.o_2;

public final class AuthSubtitleLambda implements u7.e_2 {
    public final int variant;
    public final String firstText;
    public final r_2 modifier;
    public final String secondText;
    public final int changed;
    public final int defaults;

    /**
     * Takes the second text before the modifier, unlike the five-argument constructor, and lets
     * the caller choose the variant.
     */
    public AuthSubtitleLambda(String firstText, String secondText, r_2 modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                String firstText = this.firstText;
                String secondText = this.secondText;
                return AuthDesignKitKt.invokeAuthFeatureStat(firstText, this.modifier, secondText, this.changed, this.defaults, composer, flags);
            }
            case 1: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                return MoodListHeaderTextKt.invokeMoodListHeaderText(this.firstText, this.modifier, this.secondText, this.changed, this.defaults, composer, flags);
            }
            // Any variant other than 0 or 1, for example 2, lands here.
            default: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                String firstText = this.firstText;
                String secondText = this.secondText;
                return MoodBinDesignKitKt.invokeSectionTitle(firstText, this.modifier, secondText, this.changed, this.defaults, composer, flags);
            }
        }
    }

    /**
     * Fixes variant 1, so instances built here render the mood list header text; its arguments
     * come in the same order the targets receive them.
     */
    public AuthSubtitleLambda(String firstText, r_2 modifier, String secondText, int changed, int defaults) {
        this.variant = 1;
        this.firstText = firstText;
        this.modifier = modifier;
        this.secondText = secondText;
        this.changed = changed;
        this.defaults = defaults;
    }
}

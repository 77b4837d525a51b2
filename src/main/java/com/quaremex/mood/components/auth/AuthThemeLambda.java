/*
 * Holds three untyped arguments, a boolean and two ints, and on invoke casts the untyped ones to
 * what the chosen target expects before forwarding them with the composer and flags. Variant 0
 * builds an auth gradient button, 1 a color scheme option entry, 2 a bottom navigation item, and
 * any other value applies the mood theme around nested content. Casting happens only at invoke
 * time, so mismatched arguments surface there as ClassCastException rather than in a constructor.
 */
package com.quaremex.mood.components.auth;

import J0.r_2;

import com.quaremex.mood.components.dialog.ColorSchemeSelectionDialogKt;
import com.quaremex.mood.components.navigation.MoodBottomAppBarKt;
import com.quaremex.mood.components.navigation.NavigationItem;
import com.quaremex.mood.ui.theme.AppTheme;
import com.quaremex.mood.ui.theme.ThemeKt;
import com.quaremex.mood.ui.theme.color.ColorSchemeType;

import x0.o_2;

public final class AuthThemeLambda implements u7.e_2 {
    public final int variant;
    /**
     * Must be a String, ColorSchemeType, NavigationItem or AppTheme, depending on the variant.
     */
    public final Object firstArg;
    public final boolean flag;
    /**
     * A u7.a_2 action for variants 0 to 2, but a ColorSchemeType for the theme branch.
     */
    public final Object secondArg;
    /**
     * A modifier for variants 0 to 2; for the theme branch it is the nested u7.e_2 content.
     */
    public final Object thirdArg;
    public final int changed;
    public final int defaults;

    public AuthThemeLambda(Object firstArg, boolean flag, Object secondArg, Object thirdArg, int changed, int defaults, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                // Only this branch passes the boolean after the modifier; the others pass it right
                // after the first argument.
                return AuthDesignKitKt.invokeAuthGradientButton((String) this.firstArg, (u7.a_2) this.secondArg, (r_2) this.thirdArg, this.flag, this.changed, this.defaults, composer, flags);
            }
            case 1: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                return ColorSchemeSelectionDialogKt.colorSchemeOptionEntry((ColorSchemeType) this.firstArg, this.flag, (u7.a_2) this.secondArg, (r_2) this.thirdArg, this.changed, this.defaults, composer, flags);
            }
            case 2: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                return MoodBottomAppBarKt.restartMoodBottomNavigationItem((NavigationItem) this.firstArg, this.flag, (u7.a_2) this.secondArg, (r_2) this.thirdArg, this.changed, this.defaults, composer, flags);
            }
            default: {
                o_2 composer = (o_2) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                return ThemeKt.invokeMoodTheme((AppTheme) this.firstArg, this.flag, (ColorSchemeType) this.secondArg, (u7.e_2) this.thirdArg, this.changed, this.defaults, composer, flags);
            }
        }
    }

    public AuthThemeLambda(String firstArg, u7.a_2 secondArg, r_2 thirdArg, boolean flag, int changed, int defaults) {
        this.variant = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }
}

/*
 * Holds the app's base color palette as fixed long values, grouped by hue and numbered shades plus
 * a few named colors. Each value is converted by K_2.d from a long literal once, when the class
 * loads, and stored in a private static field. Getters only return those stored values. The single
 * INSTANCE gives access, and equals, hashCode and toString treat every instance as the same value.
 */
package com.quaremex.mood.ui.theme.color;

import Q0.K_2;

/**
 * The private constructor leaves INSTANCE as the only instance created in this code.
 */
public final class PrimitiveColors {
    public static final int $stable = 0;
    public static final PrimitiveColors INSTANCE = new PrimitiveColors();
    /**
     * Gray shades run from 100 to 1400, fourteen in all; each is computed once here and never
     * reassigned.
     */
    private static final long gray100 = K_2.d(4294967295L);
    private static final long gray200 = K_2.d(4294178553L);
    private static final long gray300 = K_2.d(4293323247L);
    private static final long gray400 = K_2.d(4292073955L);
    private static final long gray500 = K_2.d(4288062395L);
    private static final long gray600 = K_2.d(4287142069L);
    private static final long gray700 = K_2.d(4284116369L);
    private static final long gray800 = K_2.d(4286152846L);
    private static final long gray900 = K_2.d(4283587434L);
    private static final long gray1000 = K_2.d(4281350470L);
    private static final long gray1100 = K_2.d(4280297267L);
    private static final long gray1200 = K_2.d(4279376423L);
    private static final long gray1300 = K_2.d(4279967785L);
    private static final long gray1400 = K_2.d(4278190080L);

    /**
     * Blue shades 100 to 700, seven values.
     */
    private static final long blue100 = K_2.d(4292601334L);
    private static final long blue200 = K_2.d(4289381359L);
    private static final long blue300 = K_2.d(4286161385L);
    private static final long blue400 = K_2.d(4284853247L);
    private static final long blue500 = K_2.d(4279721436L);
    private static final long blue600 = K_2.d(4279910828L);
    private static final long blue700 = K_2.d(4278325094L);

    /**
     * Green has four shades, 100 to 400.
     */
    private static final long green100 = K_2.d(4290768067L);
    private static final long green200 = K_2.d(4285264248L);
    private static final long green300 = K_2.d(4279009304L);
    private static final long green400 = K_2.d(4278735887L);

    /**
     * Red has four shades, 100 to 400.
     */
    private static final long red100 = K_2.d(4294962415L);
    private static final long red200 = K_2.d(4294921827L);
    private static final long red300 = K_2.d(4291503674L);
    private static final long red400 = K_2.d(4287961898L);

    /**
     * Yellow has three shades and pink two.
     */
    private static final long yellow100 = K_2.d(4294965476L);
    private static final long yellow200 = K_2.d(4294950656L);
    private static final long yellow300 = K_2.d(4289484800L);

    private static final long pink100 = K_2.d(4290777462L);
    private static final long pink200 = K_2.d(4294938576L);

    /**
     * Purple, cyan, orange, teal and indigo each have five shades, 100 to 500.
     */
    private static final long purple100 = K_2.d(4293781494L);
    private static final long purple200 = K_2.d(4291728344L);
    private static final long purple300 = K_2.d(4289415100L);
    private static final long purple400 = K_2.d(4288423856L);
    private static final long purple500 = K_2.d(4286259106L);

    private static final long cyan100 = K_2.d(4292933626L);
    private static final long cyan200 = K_2.d(4286635754L);
    private static final long cyan300 = K_2.d(4280731354L);
    private static final long cyan400 = K_2.d(4278234305L);
    private static final long cyan500 = K_2.d(4278223759L);

    private static final long orange100 = K_2.d(4294964192L);
    private static final long orange200 = K_2.d(4294948685L);
    private static final long orange300 = K_2.d(4294940672L);
    private static final long orange400 = K_2.d(4294278144L);
    private static final long orange500 = K_2.d(4293284096L);

    private static final long teal100 = K_2.d(4292932337L);
    private static final long teal200 = K_2.d(4286630852L);
    private static final long teal300 = K_2.d(4280723098L);
    private static final long teal400 = K_2.d(4278225275L);
    private static final long teal500 = K_2.d(4278217052L);

    private static final long indigo100 = K_2.d(4293454582L);
    private static final long indigo200 = K_2.d(4288653530L);
    private static final long indigo300 = K_2.d(4284246976L);
    private static final long indigo400 = K_2.d(4282339765L);
    private static final long indigo500 = K_2.d(4280825235L);

    /**
     * Named colors follow rather than numbered hue scales: three space-dark shades, three
     * healing-purple variants, starWhite and textMuted.
     */
    private static final long spaceDark100 = K_2.d(4278849066L);
    private static final long spaceDark200 = K_2.d(4279507770L);
    private static final long spaceDark300 = K_2.d(4281211470L);

    private static final long healingPurple = K_2.d(4285291751L);
    private static final long healingPurpleLight = K_2.d(4288846846L);
    private static final long healingPurpleDark = K_2.d(4282922196L);

    private static final long starWhite = K_2.d(4294507002L);
    private static final long textMuted = K_2.d(4287534515L);

    /**
     * No fields depend on the instance, so construction does nothing.
     */
    private PrimitiveColors() {
    }

    /**
     * Every getter returns the stored static long, so repeated calls give the same value without
     * calling K_2.d again.
     */
    public final long getGray100_0d7_KjU() {
        return gray100;
    }

    public final long getGray200_0d7_KjU() {
        return gray200;
    }

    public final long getGray300_0d7_KjU() {
        return gray300;
    }

    public final long getGray400_0d7_KjU() {
        return gray400;
    }

    public final long getGray500_0d7_KjU() {
        return gray500;
    }

    public final long getGray600_0d7_KjU() {
        return gray600;
    }

    public final long getGray700_0d7_KjU() {
        return gray700;
    }

    public final long getGray800_0d7_KjU() {
        return gray800;
    }

    public final long getGray900_0d7_KjU() {
        return gray900;
    }

    public final long getGray1000_0d7_KjU() {
        return gray1000;
    }

    public final long getGray1100_0d7_KjU() {
        return gray1100;
    }

    public final long getGray1200_0d7_KjU() {
        return gray1200;
    }

    public final long getGray1300_0d7_KjU() {
        return gray1300;
    }

    public final long getGray1400_0d7_KjU() {
        return gray1400;
    }

    public final long getBlue100_0d7_KjU() {
        return blue100;
    }

    public final long getBlue200_0d7_KjU() {
        return blue200;
    }

    public final long getBlue300_0d7_KjU() {
        return blue300;
    }

    public final long getBlue400_0d7_KjU() {
        return blue400;
    }

    public final long getBlue500_0d7_KjU() {
        return blue500;
    }

    public final long getBlue600_0d7_KjU() {
        return blue600;
    }

    public final long getBlue700_0d7_KjU() {
        return blue700;
    }

    public final long getGreen100_0d7_KjU() {
        return green100;
    }

    public final long getGreen200_0d7_KjU() {
        return green200;
    }

    public final long getGreen300_0d7_KjU() {
        return green300;
    }

    public final long getGreen400_0d7_KjU() {
        return green400;
    }

    public final long getRed100_0d7_KjU() {
        return red100;
    }

    public final long getRed200_0d7_KjU() {
        return red200;
    }

    public final long getRed300_0d7_KjU() {
        return red300;
    }

    public final long getRed400_0d7_KjU() {
        return red400;
    }

    public final long getYellow100_0d7_KjU() {
        return yellow100;
    }

    public final long getYellow200_0d7_KjU() {
        return yellow200;
    }

    public final long getYellow300_0d7_KjU() {
        return yellow300;
    }

    public final long getPink100_0d7_KjU() {
        return pink100;
    }

    public final long getPink200_0d7_KjU() {
        return pink200;
    }

    public final long getPurple100_0d7_KjU() {
        return purple100;
    }

    public final long getPurple200_0d7_KjU() {
        return purple200;
    }

    public final long getPurple300_0d7_KjU() {
        return purple300;
    }

    public final long getPurple400_0d7_KjU() {
        return purple400;
    }

    public final long getPurple500_0d7_KjU() {
        return purple500;
    }

    public final long getCyan100_0d7_KjU() {
        return cyan100;
    }

    public final long getCyan200_0d7_KjU() {
        return cyan200;
    }

    public final long getCyan300_0d7_KjU() {
        return cyan300;
    }

    public final long getCyan400_0d7_KjU() {
        return cyan400;
    }

    public final long getCyan500_0d7_KjU() {
        return cyan500;
    }

    public final long getOrange100_0d7_KjU() {
        return orange100;
    }

    public final long getOrange200_0d7_KjU() {
        return orange200;
    }

    public final long getOrange300_0d7_KjU() {
        return orange300;
    }

    public final long getOrange400_0d7_KjU() {
        return orange400;
    }

    public final long getOrange500_0d7_KjU() {
        return orange500;
    }

    public final long getTeal100_0d7_KjU() {
        return teal100;
    }

    public final long getTeal200_0d7_KjU() {
        return teal200;
    }

    public final long getTeal300_0d7_KjU() {
        return teal300;
    }

    public final long getTeal400_0d7_KjU() {
        return teal400;
    }

    public final long getTeal500_0d7_KjU() {
        return teal500;
    }

    public final long getIndigo100_0d7_KjU() {
        return indigo100;
    }

    public final long getIndigo200_0d7_KjU() {
        return indigo200;
    }

    public final long getIndigo300_0d7_KjU() {
        return indigo300;
    }

    public final long getIndigo400_0d7_KjU() {
        return indigo400;
    }

    public final long getIndigo500_0d7_KjU() {
        return indigo500;
    }

    public final long getSpaceDark100_0d7_KjU() {
        return spaceDark100;
    }

    public final long getSpaceDark200_0d7_KjU() {
        return spaceDark200;
    }

    public final long getSpaceDark300_0d7_KjU() {
        return spaceDark300;
    }

    /**
     * The three healing-purple getters return the base, light and dark variants stored above.
     */
    public final long getHealingPurple_0d7_KjU() {
        return healingPurple;
    }

    public final long getHealingPurpleLight_0d7_KjU() {
        return healingPurpleLight;
    }

    public final long getHealingPurpleDark_0d7_KjU() {
        return healingPurpleDark;
    }

    public final long getStarWhite_0d7_KjU() {
        return starWhite;
    }

    public final long getTextMuted_0d7_KjU() {
        return textMuted;
    }

    /**
     * Any PrimitiveColors compares equal to any other, since the class has no instance state to
     * compare.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimitiveColors)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash keeps hashCode consistent with equals, because all instances compare equal.
     */
    @Override
    public int hashCode() {
        return 592390951;
    }

    /**
     * Returns only the class name, as there is no state to show.
     */
    @Override
    public String toString() {
        return "PrimitiveColors";
    }
}

/*
 * Fixed sizing, spacing, alignment and text constants for the context menu, set in a static
 * initializer; ContextMenuBoxContent reads topPadding and borderWidth from here.
 */
package app.ui.menu;

public abstract class ContextMenuDefaults {
    public static final float menuMinWidth;
    public static final float menuMaxWidth;
    public static final float itemHeight;
    public static final float dividerThickness;
    public static final float iconSpacing;
    public static final J0.i_2 alignment;
    /**
     * The only int constant; the other numeric values are floats or longs.
     */
    public static final int maxItems;
    public static final float horizontalPadding;
    public static final float verticalPadding;
    public static final float iconSize;
    public static final float borderWidth;
    public static final float topPadding;
    public static final long labelFontSize;
    public static final x1.x_2 fontWeight;
    public static final long titleFontSize;
    public static final long letterSpacing;

    static {
        menuMinWidth = 112;
        menuMaxWidth = 280;
        itemHeight = 48;
        dividerThickness = 3;
        iconSpacing = 4;
        alignment = J0.c_2.o;
        maxItems = 5;
        horizontalPadding = 12;
        verticalPadding = 8;
        iconSize = 24;
        borderWidth = 1;
        // Copies verticalPadding, so both equal 8, and a change to verticalPadding also moves the
        // top padding.
        topPadding = verticalPadding;
        // The sizes 14 and 20 go through u.d_2.F rather than being stored as they are, so these
        // fields hold its long result.
        labelFontSize = u.d_2.F(14);
        fontWeight = x1.x_2.k;
        titleFontSize = u.d_2.F(20);
        letterSpacing = u.d_2.L(0.1f, 4294967296L);
    }
}

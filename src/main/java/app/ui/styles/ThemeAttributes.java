/*
 * Holds one shared array of attribute ids and no other state; being abstract, the class cannot be
 * instantiated directly.
 */
package app.ui.styles;

public abstract class ThemeAttributes {

    // Styleable attribute ids.
    public static final int[] attributeIds = new int[]{
            16843071,
            16843072,
            2130968872,
            2130968873,
            2130968874,
            2130968876,
            2130968877,
            2130968878,
            2130969038,
            2130969039,
            2130969041,
            2130969042,
            2130969044
    };

}

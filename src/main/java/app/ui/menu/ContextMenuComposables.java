/*
 * Holds menuContent, built once at class load by wrapping the ContextMenuBoxContent singleton in
 * an F0.f_2 with -355168742 and false.
 */
package app.ui.menu;

public abstract class ContextMenuComposables {
    public static final F0.f_2 menuContent;

    static {
        ContextMenuBoxContent contextMenuBoxContent = ContextMenuBoxContent.instance;
        menuContent = new F0.f_2(-355168742, contextMenuBoxContent, false);
    }
}

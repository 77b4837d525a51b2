/*
 * Item function that takes colors, a composer and int flags and gets the label text from
 * labelProvider. When l_2.v0 returns true for the label, it passes a message about blank labels to
 * b_2.c. It then hands the label, enabled state, colors, modifier, content and click action to
 * KeyManager.menuItem.
 */
package app.ui.menu;

import C7.l_2;

import J0.r_2;

import h7.y_2;

import O.b_2;

import x0.o_2;
import x0.s_2;

public final class ContextMenuItemContent implements u7.f_2 {
    public final u7.e_2 labelProvider;
    public final boolean enabled;
    public final r_2 modifier;
    public final u7.f_2 content;
    public final u7.a_2 onClick;

    public ContextMenuItemContent(final u7.e_2 function2, final boolean b, final r_2 modifier, final u7.f_2 function3, final u7.a_2 onClick) {
        this.labelProvider = function2;
        this.enabled = b;
        this.modifier = modifier;
        this.content = function3;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o, Object o2, final Object o3) {
        int intValue2 = ((Number)o3).intValue();
        final ContextMenuColors contextMenuColors = (ContextMenuColors)o;
        final o_2 composer2 = (o_2)o2;
        if ((intValue2 & 0x6) == 0x0) {
            intValue2 |= (((s_2)composer2).f((Object)contextMenuColors) ? 4 : 2);
        }
        final s_2 composerImpl3 = (s_2)composer2;
        if (composerImpl3.N(intValue2 & 0x1, (intValue2 & 0x13) != 0x12)) {
            // The provider is called with the composer and 0, and its result must be a String or
            // the cast throws ClassCastException.
            final String value = (String) this.labelProvider.invoke(composerImpl3, 0);
            if (l_2.v0(value)) {
                b_2.c("Label must not be blank");
            }
            // The colors' change bits move into the callee's third parameter slot
            KeyManager.menuItem(value, this.enabled, contextMenuColors, this.modifier, this.content, this.onClick, composerImpl3, (intValue2 << 6 & 0x380));
        } else {
            composerImpl3.Q();
        }
        return y_2.a;
    }
}

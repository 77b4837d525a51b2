/*
 * Immutable value type that holds five colors as long values: background, text, icon, and disabled
 * text and icon. equals and hashCode both cover all five fields, and toString prints them in
 * declaration order.
 */
package app.ui.menu;

import C.E_2;

import Q0.s_2;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // Any one pair that s_2.c does not match makes the objects unequal.
        if (!s_2.c(this.backgroundColor, contextMenuColors.backgroundColor) || !s_2.c(this.textColor, contextMenuColors.textColor) || !s_2.c(this.iconColor, contextMenuColors.iconColor) || !s_2.c(this.disabledTextColor, contextMenuColors.disabledTextColor) || !s_2.c(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.backgroundColor;
        int i = s_2.j;
        // Starts from backgroundColor's hash times 31, folds textColor, iconColor and
        // disabledTextColor in through E_2.i with 31, and adds disabledIconColor's hash last.
        return Long.hashCode(this.disabledIconColor) + E_2.i(this.disabledTextColor, E_2.i(this.iconColor, E_2.i(this.textColor, Long.hashCode(j) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each call gets one color, the builder and the label of the next field, so the last color
        // is appended on its own after the chain.
        E_2.t(this.backgroundColor, sb, ", textColor=");
        E_2.t(this.textColor, sb, ", iconColor=");
        E_2.t(this.iconColor, sb, ", disabledTextColor=");
        E_2.t(this.disabledTextColor, sb, ", disabledIconColor=");
        sb.append((Object) s_2.i(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}

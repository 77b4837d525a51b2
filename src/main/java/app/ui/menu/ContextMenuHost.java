/*
 * Keeps an ordered list of menu item functions. addContent appends an always-enabled
 * ContextMenuItemContent wrapped in an F0.f_2. render invokes each item in insertion order with
 * the colors and composer, then stores a y0_2 made from itself in the composer's scope.
 */
package app.ui.menu;

import F.y0_2;

import H0.t_2;

import x0.o_2;
import x0.s0_2;
import x0.s_2;

public final class ContextMenuHost {
    public final t_2 items;

    public ContextMenuHost() {
        items = new t_2();
    }

    public static void addContent(ContextMenuHost host, u7.e_2 labelProvider, F0.f_2 contentProvider, u7.a_2 onClick, int flags) {
        J0.o_2 modifier = J0.o_2.e;
        // Bit 8 of flags drops contentProvider, so the item gets null content.
        if ((flags & 8) != 0) {
            contentProvider = null;
        }
        ContextMenuItemContent content = new ContextMenuItemContent(labelProvider, true, modifier, contentProvider, onClick);
        F0.f_2 item = new F0.f_2(424163756, content, true);
        host.items.add(item);
    }

    public final void render(ContextMenuColors colors, o_2 composer, int flags) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.Y(1320309496);
        int i2 = flags | 0;
        if ((flags & 6) == 0) {
            i2 |= composerImpl.f(colors) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            // With flags 0, f(colors) true and f(this) false, i2 becomes 4 | 16 = 20; 20 & 19 is
            // 16, not 18, so the items run and each receives 20 & 14 = 4.
            i2 |= composerImpl.f(this) ? 32 : 16;
        }
        if (composerImpl.N(i2 & 1, (i2 & 19) != 18)) {
            t_2 items = this.items;
            int size = items.size();
            for (int i3 = 0; i3 < size; i3++) {
                ((u7.f_2) items.get(i3)).invoke(colors, composerImpl, i2 & 14);
            }
        } else {
            composerImpl.Q();
        }
        s0_2 scope = composerImpl.r();
        if (scope != null) {
            y0_2 block = new y0_2(this, colors, flags, 3);
            scope.d = block;
        }
    }
}

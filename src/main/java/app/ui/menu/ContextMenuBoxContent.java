/*
 * Shared stateless function that takes menu colors, a composer and int flags. It calls P.o_2.a
 * with a modifier chain built from ContextMenuDefaults.topPadding, borderWidth and the colors'
 * iconColor, or calls Q instead when N returns false.
 */
package app.ui.menu;

import Q0.K_2;

import h7.y_2;

import x0.o_2;
import x0.s_2;

public final class ContextMenuBoxContent implements u7.f_2 {
    public static final ContextMenuBoxContent instance = new ContextMenuBoxContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContextMenuColors colors = (ContextMenuColors) obj;
        o_2 composer = (o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 6) == 0) {
            intValue |= ((s_2) composer).f(colors) ? 4 : 2;
        }
        s_2 composer2 = (s_2) composer;
        // The second argument is true unless the masked flags equal 18; for flags 4 it is 4 & 19 =
        // 4, so it is true.
        if (composer2.N(intValue & 1, (intValue & 19) != 18)) {
            P.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.j(J0.o_2.e, 0.0f, ContextMenuDefaults.topPadding, 1), 1.0f), ContextMenuDefaults.borderWidth), colors.iconColor, K_2.a), composer2, 0);
        } else {
            composer2.Q();
        }
        return y_2.a;
    }
}

package app.compose;

import A7.t_2;

import C2.O_2;
import C2.b0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.quaremex.mood.ui.activity.MainActivity;
import com.quaremex.mood.ui.theme.ThemeKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * kind 1 wraps a kind 0 instance for the same activity in MoodTheme; kind 0 builds the nav
 * controller and hosts HomeGraphContent.
 */
public final class MainActivityContent implements Function2
{
    public final int kind;
    public final MainActivity activity;

    public MainActivityContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: {
                Composer c = (Composer) composer;
                ComposerImpl impl;
                // Skip when the inputs have not changed since the last composition
                if ((((Number) flags).intValue() & 0xb) == 2 && (impl = (ComposerImpl) c).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    O_2 navController = t_2.X(new b0_2[0], c);
                    // The controller made in this composition is captured by HomeGraphContent, so
                    // the graph and its actions share one instance.
                    F0.f_2 composableLambda = F0.g_2.d(1950854097, new HomeGraphContent(navController), c);
                    a1.c_2.h(activity, null, null, null, null, null, composableLambda, c, 1572864);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                ComposerImpl impl;
                if ((((Number) flags).intValue() & 0xb) == 2 && (impl = (ComposerImpl) c).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // Only kind 0 takes the first branch; every other kind, not only 1, renders
                    // this themed wrapper.
                    F0.f_2 composableLambda = F0.g_2.d(1927528055, new MainActivityContent(activity, 0), c);
                    ThemeKt.MoodTheme(null, false, null, composableLambda, c, 3072, 7);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

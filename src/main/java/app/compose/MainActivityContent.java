/*
 * Builds the main activity's composable content in two nested stages chosen by kind. The default
 * kind wraps a kind-0 instance in a remembered composable lambda and passes it to MoodTheme as the
 * content. Kind 0 runs inside that theme: it remembers a navigation controller and invokes a
 * remembered HomeGraphContent bound to it. Both stages skip their work when the composer reports
 * they can.
 */
package app.compose;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quaremex.mood.ui.activity.MainActivity;
import com.quaremex.mood.ui.theme.ThemeKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MainActivityContent implements Function2
{
    /**
     * 0 creates the navigation host stage, and any other value creates the themed outer stage.
     */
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
                Composer impl;
                // Skip when the inputs have not changed since the last composition
                if ((((Number) flags).intValue() & 0xb) == 2 && (impl = c).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // rememberNavController keeps the same controller across recompositions, so
                    // HomeGraphContent is given a stable instance.
                    NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], c, 0);
                    ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(1950854097, true, new HomeGraphContent(navController), c, 54);
                    composableLambda.invoke(c, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                Composer impl;
                if ((((Number) flags).intValue() & 0xb) == 2 && (impl = c).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(1927528055, true, new MainActivityContent(activity, 0), c, 54);
                    // Only the content lambda is passed, and the trailing 7 leaves the first three
                    // parameters at their defaults.
                    ThemeKt.MoodTheme(null, false, null, (Function2) composableLambda, c, 3072, 7);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

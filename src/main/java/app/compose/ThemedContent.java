/*
 * Composable function with two roles chosen by kind. Kind 0 draws SplashScreen. Any other kind
 * applies MoodTheme with the shared scaffoldContent as its body, which shows rootContent and
 * through it the kind-0 splash screen. Each branch skips its work when the composer allows.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.quaremex.mood.ui.theme.ThemeKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ThemedContent implements Function2 {

    /**
     * ComposableLambdas wraps these two shared instances, ROOT_CONTENT as rootContent and
     * THEME_CONTENT as themeContent.
     */
    public static final ThemedContent ROOT_CONTENT = new ThemedContent(0);
    public static final ThemedContent THEME_CONTENT = new ThemedContent(1);

    /**
     * 0 selects the splash branch, and any other value selects the themed branch.
     */
    public final int kind;

    public ThemedContent(int kind) {
        this.kind = kind;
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
                    SplashScreenKt.SplashScreen(c, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                ComposerImpl impl;
                if ((((Number) flags).intValue() & 0xb) == 2 && (impl = (ComposerImpl) c).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    ThemeKt.MoodTheme(null, false, null, ComposableLambdas.scaffoldContent, c, 3072, 7);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

package app.compose;

import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import androidx.compose.runtime.Composer;

import com.quaremex.mood.ui.screens.home.HomeGraphRoute;
import com.quaremex.mood.ui.theme.RootTransitionProviders;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that hosts the home graph on the navController captured at construction.
 */
public final class HomeGraphContent
implements Function2 {
    public final NavHostController navController;

    public HomeGraphContent(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        Composer impl;
        // Skip when the inputs have not changed since the last composition
        if ((((Number) flags).intValue() & 0xb) == 2 && (impl = c).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            HomeGraphRoute route = HomeGraphRoute.INSTANCE;
            RootTransitionProviders.Enter enter = RootTransitionProviders.Enter.INSTANCE;
            Function1 fadeIn = enter.getFadeIn();
            RootTransitionProviders.Exit exit = RootTransitionProviders.Exit.INSTANCE;
            Function1 fadeOut = exit.getFadeOut();
            // Pop transitions reuse the same fade in and fade out as forward navigation.
            Function1 popFadeIn = enter.getFadeIn();
            Function1 popFadeOut = exit.getFadeOut();
            NavHostController navController = this.navController;
            // A new NavActionLambda with kind 0 is built on each composition that is not skipped,
            // bound to the same controller.
            // Modifier, alignment, route class, type map and size transform take their defaults (mask 1084).
            NavHostKt.NavHost(navController, route, null, null, null, null, fadeIn, fadeOut, popFadeIn, popFadeOut, null, new NavActionLambda(navController, 0), c, 920125496, 0, 1084);
        }
        return Unit.INSTANCE;
    }
}

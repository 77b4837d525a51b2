/*
 * Holds three shared composable lambda wrappers, built once in the static initializer, each
 * pairing a fixed integer with a ThemedContent or ScaffoldContent function and the flag false.
 */
package app.compose;

public abstract class ComposableLambdas {
    public static final F0.f_2 rootContent;
    public static final F0.f_2 scaffoldContent;
    public static final F0.f_2 themeContent;

    static {
        ThemedContent rootFn = ThemedContent.ROOT_CONTENT;
        rootContent = new F0.f_2(694707971, rootFn, false);
        ScaffoldContent scaffoldFn = ScaffoldContent.INSTANCE;
        scaffoldContent = new F0.f_2(-218082569, scaffoldFn, false);
        ThemedContent themeFn = ThemedContent.THEME_CONTENT;
        themeContent = new F0.f_2(-1655652237, themeFn, false);
    }
}

/*
 * Builds one shared ComposableLambdaImpl once, at class initialisation, wrapping the search input
 * icon under a fixed integer key.
 */
package app.inputfield.lambda;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda;

    static {
        Object icon = SearchInputIconKt.getSearchInputIcon();
        composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(928277399, false, icon);
    }
}

/*
 * Builds one composable lambda around DojoScaffoldContent.INSTANCE once, when the class loads, so
 * every user of it shares that instance.
 */
package app.dojo.ui;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda;

    static {
        DojoScaffoldContent content = DojoScaffoldContent.INSTANCE;
        composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1668401858, false, content);
    }
}

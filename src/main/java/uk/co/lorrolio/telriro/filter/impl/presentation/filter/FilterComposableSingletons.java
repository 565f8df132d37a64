/*
 * Builds one composable lambda around SpacerItem.INSTANCE when the class loads and keeps it in a
 * static field for reuse.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter;

public abstract class FilterComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl filterLambda;

    static {
        SpacerItem lambda = SpacerItem.INSTANCE;

        filterLambda
                = new androidx.compose.runtime.internal.ComposableLambdaImpl(1516307741, false, lambda);
    }
}

/*
 * Exposes one static composable lambda wrapping the shared QuickFilterPlaceholderContent instance,
 * with tracking turned off.
 */
package uk.co.lorrolio.telriro.filter.ui.quickfilter;

public abstract class QuickFilterComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl quickFilterComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            -1220997366,
            false,
            QuickFilterPlaceholderContent.INSTANCE
    );
}

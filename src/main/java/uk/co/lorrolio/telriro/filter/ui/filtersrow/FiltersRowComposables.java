/*
 * Exposes one static composable lambda wrapping the shared FiltersRowIconContent instance, with
 * tracking turned off.
 */
package uk.co.lorrolio.telriro.filter.ui.filtersrow;

public abstract class FiltersRowComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl filterIconComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            -1116713257,
            false,
            FiltersRowIconContent.INSTANCE
    );
}

/*
 * Exposes one static, untracked composable lambda whose body is the variant-1
 * SelectionComposableLambda instance.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection;

public abstract class SelectionFooterLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1892923190, false, SelectionComposableLambda.deliveryContactText);
}

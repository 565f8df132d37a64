/*
 * Exposes one static, untracked composable lambda whose body is the variant-0
 * SelectionComposableLambda instance.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection;

public abstract class SelectionContentLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(1283742466, false, SelectionComposableLambda.deliveryAddressText);
}

/*
 * Holds one shared Compose lambda wrapper, built once at class load, around the activate success
 * content returned by ScaffoldContentKt.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate;

public abstract class ActivateComposableSingletons {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstVariantLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-420955081, false, ScaffoldContentKt.getActivateSuccessContent());

}

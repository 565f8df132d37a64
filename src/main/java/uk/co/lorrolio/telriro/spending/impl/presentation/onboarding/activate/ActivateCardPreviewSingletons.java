/*
 * Holds one shared Compose lambda wrapper, built once at class load, around the activate landing
 * content returned by ScaffoldContentKt.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate;

public abstract class ActivateCardPreviewSingletons {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondVariantLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-2077504802, false, ScaffoldContentKt.getActivateLandingContent());

}

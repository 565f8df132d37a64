/*
 * Holds two composable lambdas, created once at class load from the content and error entries of
 * LocationDetailsLambdas, each under a fixed key with tracking off. The two header fields are
 * aliases of those same two instances.
 */
package uk.co.lorrolio.telriro.locations.details;

public abstract class LocationDetailsComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl errorLambda;
    /** The names the list content adds them under: the second and third sections' headers. */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondSectionHeader;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl thirdSectionHeader;

    static {
        LocationDetailsLambdas lambdas = LocationDetailsLambdas.content;
        contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1971570225, false, lambdas);
        LocationDetailsLambdas errorLambdas = LocationDetailsLambdas.error;
        errorLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2127394520, false, errorLambdas);
        // These assignments must follow construction because they read contentLambda and
        // errorLambda, so the headers share the same objects rather than holding copies.
        secondSectionHeader = contentLambda;
        thirdSectionHeader = errorLambda;
    }
}

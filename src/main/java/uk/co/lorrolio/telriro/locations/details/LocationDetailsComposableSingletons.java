package uk.co.lorrolio.telriro.locations.details;

public abstract class LocationDetailsComposableSingletons {
    public static final androidx.compose.runtime.internal.a contentLambda;
    public static final androidx.compose.runtime.internal.a errorLambda;

    static {
        // Both wrappers are created once during class initialisation, so every use shares the same
        // two instances.
        LocationDetailsLambdas lambdas = LocationDetailsLambdas.content;
        contentLambda = new androidx.compose.runtime.internal.a(1971570225, lambdas, false);
        LocationDetailsLambdas errorLambdas = LocationDetailsLambdas.error;
        errorLambda = new androidx.compose.runtime.internal.a(-2127394520, errorLambdas, false);
    }
}

/*
 * Holds three composable lambda singletons built once when the class loads, each wrapping a shared
 * lambda instance from ContentLambda or AddressHeadingItem, so callers reuse the same object
 * rather than allocating a new one per use.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address;

public abstract class AddressScreenComposables {
    /**
     * Wraps ContentLambda.contentInstance; secondLambda and thirdLambda wrap
     * AddressHeadingItem.firstInstance and secondInstance, in that order.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl thirdLambda;

    static {
        ContentLambda contentInstance = ContentLambda.contentInstance;
        firstLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(46026235, false, contentInstance);
        AddressHeadingItem firstInstance = AddressHeadingItem.firstInstance;
        secondLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1649467550, false, firstInstance);
        AddressHeadingItem secondInstance = AddressHeadingItem.secondInstance;
        thirdLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-210060583, false, secondInstance);
        ContentLambda previewInstance = ContentLambda.previewInstance;
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-549795348, false, previewInstance);
    }
}

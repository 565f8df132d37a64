package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address;

/**
 * Wraps the shared ContentLambda and AddressHeadingItem instances, each paired with a fixed
 * number, once when the class loads.
 */
public abstract class AddressScreenComposables {
    public static final androidx.compose.runtime.internal.a firstLambda;
    public static final androidx.compose.runtime.internal.a secondLambda;
    public static final androidx.compose.runtime.internal.a thirdLambda;

    static {
        ContentLambda contentInstance = ContentLambda.contentInstance;
        firstLambda = new androidx.compose.runtime.internal.a(46026235, contentInstance, false);
        AddressHeadingItem firstInstance = AddressHeadingItem.firstInstance;
        secondLambda = new androidx.compose.runtime.internal.a(-1649467550, firstInstance, false);
        AddressHeadingItem secondInstance = AddressHeadingItem.secondInstance;
        thirdLambda = new androidx.compose.runtime.internal.a(-210060583, secondInstance, false);
        ContentLambda previewInstance = ContentLambda.previewInstance;
        new androidx.compose.runtime.internal.a(-549795348, previewInstance, false);
    }
}

/*
 * Builds four composable lambdas once, at class load, each wrapping one shared
 * PriveDexListIconLambda instance, so callers reuse the same objects for the add-box, QR-code,
 * shipping and help icons.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList;

public abstract class PriveDexListComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl addBoxLambda;

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl helpLambda;

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl qrCodeLambda;

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl shippingLambda;

    static {
        // Each wrapper pairs its own fixed integer key with false for the tracked flag and the
        // matching icon lambda as its body.
        PriveDexListIconLambda priveDexListIconLambda = PriveDexListIconLambda.addBoxIcon;
        addBoxLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1062205582, false, priveDexListIconLambda);
        PriveDexListIconLambda priveDexListIconLambda2 = PriveDexListIconLambda.qrCodeIcon;
        qrCodeLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1721278377, false, priveDexListIconLambda2);
        PriveDexListIconLambda priveDexListIconLambda3 = PriveDexListIconLambda.shippingIcon;
        shippingLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1033865138, false, priveDexListIconLambda3);
        PriveDexListIconLambda priveDexListIconLambda4 = PriveDexListIconLambda.helpIcon;
        // The help lambda is built last, so all four fields are assigned before the class is first
        // used.
        helpLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(220916879, false, priveDexListIconLambda4);
    }
}

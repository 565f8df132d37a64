package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList;

/**
 * One lambda wrapper per icon, built once at class load so every composition reuses the same
 * instances.
 */
public abstract class PriveDexListComposables {
    public static final androidx.compose.runtime.internal.a addBoxLambda;

    public static final androidx.compose.runtime.internal.a helpLambda;

    public static final androidx.compose.runtime.internal.a qrCodeLambda;

    public static final androidx.compose.runtime.internal.a shippingLambda;

    static {
        PriveDexListIconLambda priveDexListIconLambda = PriveDexListIconLambda.addBoxIcon;
        // Each wrapper gets a different fixed number; keep these distinct and unchanged, and give
        // any new icon its own number.
        addBoxLambda = new androidx.compose.runtime.internal.a(-1062205582, priveDexListIconLambda, false);
        PriveDexListIconLambda priveDexListIconLambda2 = PriveDexListIconLambda.qrCodeIcon;
        qrCodeLambda = new androidx.compose.runtime.internal.a(-1721278377, priveDexListIconLambda2, false);
        PriveDexListIconLambda priveDexListIconLambda3 = PriveDexListIconLambda.shippingIcon;
        shippingLambda = new androidx.compose.runtime.internal.a(-1033865138, priveDexListIconLambda3, false);
        PriveDexListIconLambda priveDexListIconLambda4 = PriveDexListIconLambda.helpIcon;
        helpLambda = new androidx.compose.runtime.internal.a(220916879, priveDexListIconLambda4, false);
    }
}

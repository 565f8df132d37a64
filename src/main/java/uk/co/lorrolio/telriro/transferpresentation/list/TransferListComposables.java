package uk.co.lorrolio.telriro.transferpresentation.list;

public abstract class TransferListComposables {

    /**
     * Both are created once when the class loads and wrap shared singleton instances.
     */
    public static final androidx.compose.runtime.internal.a defaultLambda = new androidx.compose.runtime.internal.a(-1944389304, LoadingItemsContent.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a closeIconLambda = new androidx.compose.runtime.internal.a(1429788964, CloseIconComposable.INSTANCE, false);
}

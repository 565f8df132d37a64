package uk.co.lorrolio.telriro.transferpresentation.details;

public abstract class TransferDetailsComposables {

    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final androidx.compose.runtime.internal.a detailsComposable = new androidx.compose.runtime.internal.a(1946469731, TransferDetailLoadingItem.instance, false);

}

package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email;

public abstract class EmailReceiptComposables {

    /**
     * Built once at class load and shared by every reference to it.
     */
    public static final androidx.compose.runtime.internal.a emailReceiptComposable = new androidx.compose.runtime.internal.a(-759133687, InvalidEmailErrorContent.INSTANCE, false);
}

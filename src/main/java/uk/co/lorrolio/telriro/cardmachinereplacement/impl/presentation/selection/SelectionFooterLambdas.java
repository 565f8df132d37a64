package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection;

public abstract class SelectionFooterLambdas {
    /**
     * Built once at class load around the shared deliveryContactText instance.
     */
    public static final androidx.compose.runtime.internal.a content = new androidx.compose.runtime.internal.a(-1892923190, SelectionComposableLambda.deliveryContactText, false);
}

package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail;

public abstract class ReturnDetailLambdas {
    
    
    /**
     * A single static instance, so every use shares DateDialogTitleContent.INSTANCE.
     */
    public static final androidx.compose.runtime.internal.a dateDialogTitleContent = new androidx.compose.runtime.internal.a(-1135399038, DateDialogTitleContent.INSTANCE, false);
}

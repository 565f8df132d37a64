/*
 * Holds one composable lambda that wraps DateDialogTitleContent.INSTANCE under a fixed key, built
 * once when the class loads.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail;

public abstract class ReturnDetailLambdas {
    
    
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dateDialogTitleContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1135399038, false, DateDialogTitleContent.INSTANCE);
}

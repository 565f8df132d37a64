/*
 * Holds one composable lambda, built once when the class loads. It wraps
 * AddMoneyScaffoldContent.INSTANCE with key -239163709 and tracking off.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney;

public abstract class AddMoneyLambdas {
    // Cached composable lambda for the add-money scaffold content
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl scaffoldContent;

    static {
        AddMoneyScaffoldContent content = AddMoneyScaffoldContent.INSTANCE;
        scaffoldContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-239163709, false, content);
    }
}

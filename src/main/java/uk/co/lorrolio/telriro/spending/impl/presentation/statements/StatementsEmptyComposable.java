/*
 * Holds one static Compose content lambda, DetailLambda, which wraps StatementsChevronLambda kind
 * 3 under a fixed key and so draws the same chevron icon.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements;

public abstract class StatementsEmptyComposable {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl DetailLambda;

    static {
        StatementsChevronLambda chevron = StatementsChevronLambda.ChevronLambdaFourth;

        DetailLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
                -1191114815,
                false,
                chevron);
    }
}

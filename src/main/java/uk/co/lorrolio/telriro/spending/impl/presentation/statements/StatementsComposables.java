/*
 * Holds Compose content lambdas for the statements screens as static fields, each built once when
 * the class loads. Each one wraps a shared instance in ComposableLambdaImpl with a fixed int key
 * and false as its tracking flag.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements;

public abstract class StatementsComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ChevronLambda;

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl FooterLambda;

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl HeaderLambda;

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl RowLambda;


    static {
        StatementHeaderItem statementslambda = StatementHeaderItem.INSTANCE;


        // HeaderLambda wraps StatementHeaderItem.INSTANCE. The other three wrap
        // StatementsChevronLambda kinds 0, 1 and 2, so they draw the same chevron icon and differ
        // only in their outer key and inner group key.
        HeaderLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
                -1807430971,
                false,
                statementslambda);

        StatementsChevronLambda chevronlambda = StatementsChevronLambda.ChevronLambdaDefault;

        RowLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
                1321929898,
                false,
                chevronlambda);

        StatementsChevronLambda chevronAltInstance = StatementsChevronLambda.ChevronLambdaAlt;
        
        ChevronLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
                323509448,
                false,
                chevronAltInstance);

        StatementsChevronLambda chevronThirdInstance = StatementsChevronLambda.ChevronLambdaThird;

        FooterLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
                -35859817,
                false,
                chevronThirdInstance);
    }

}

package uk.co.lorrolio.telriro.spending.impl.presentation.statements;

/**
 * Holders built once in the static initializer. The names do not follow the kinds: RowLambda wraps
 * kind 0, ChevronLambda kind 1 and FooterLambda kind 2, and all three draw the same chevron.
 */
public abstract class StatementsComposables {

    public static final androidx.compose.runtime.internal.a ChevronLambda;

    public static final androidx.compose.runtime.internal.a FooterLambda;

    public static final androidx.compose.runtime.internal.a HeaderLambda;

    public static final androidx.compose.runtime.internal.a RowLambda;


    static {
        StatementHeaderItem statementslambda = StatementHeaderItem.INSTANCE;


        // HeaderLambda wraps StatementHeaderItem rather than a chevron. Every wrapper here passes
        // false as its third argument.
        HeaderLambda = new androidx.compose.runtime.internal.a(
                -1807430971,
                statementslambda,
                false
        );

        StatementsChevronLambda chevronlambda = StatementsChevronLambda.ChevronLambdaDefault;

        RowLambda = new androidx.compose.runtime.internal.a(
                1321929898,
                chevronlambda,
                false
        );

        StatementsChevronLambda chevronAltInstance = StatementsChevronLambda.ChevronLambdaAlt;
        
        ChevronLambda = new androidx.compose.runtime.internal.a(
                323509448,
                chevronAltInstance,
                false
        );

        StatementsChevronLambda chevronThirdInstance = StatementsChevronLambda.ChevronLambdaThird;

        FooterLambda = new androidx.compose.runtime.internal.a(
                -35859817,
                chevronThirdInstance,
                false
        );
    }

}

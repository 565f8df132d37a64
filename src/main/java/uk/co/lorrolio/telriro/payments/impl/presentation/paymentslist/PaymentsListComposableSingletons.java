package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

public abstract class PaymentsListComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda;

    static {
        ListItemContent listItemContent = ListItemContent.INSTANCE;
        // Built once when the class loads; every reader shares this ListItemContent.INSTANCE
        // wrapper.
        composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-24909290, false, listItemContent);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(1992104855, false, ListItemContent.SECOND_INSTANCE);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(1793624785, false, ListItemContent.THIRD_INSTANCE);
    }
}

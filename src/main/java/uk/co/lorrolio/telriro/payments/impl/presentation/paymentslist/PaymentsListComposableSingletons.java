package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

public abstract class PaymentsListComposableSingletons {
    public static final androidx.compose.runtime.internal.a composableLambda;

    static {
        ListItemContent listItemContent = ListItemContent.INSTANCE;
        // Built once when the class loads; every reader shares this ListItemContent.INSTANCE
        // wrapper.
        composableLambda = new androidx.compose.runtime.internal.a(-24909290, listItemContent, false);
        new androidx.compose.runtime.internal.a(1992104855, ListItemContent.SECOND_INSTANCE, false);
        new androidx.compose.runtime.internal.a(1793624785, ListItemContent.THIRD_INSTANCE, false);
    }
}

package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.details;

import functions.OneArgAction;

import app.navigation4.NavigationEvent;

/**
 * Lets the details-screen event handler be passed where a one-argument action is expected.
 */
public final class DetailsActionAdapter implements OneArgAction {
    public final OneArgAction delegate;

    public DetailsActionAdapter(OneArgAction delegate) {
        this.delegate = delegate;
    }

    @Override // functions.OneArgAction
    public final Object invoke(Object obj) {
        // Any argument that is not a NavigationEvent throws ClassCastException. Non-null values
        // are never passed through unchecked.
        return SpendingTransactionDetailsScreenKt$TransactionDetailsScreen$1$1.handleNavigationEvent(this.delegate, (NavigationEvent) obj);
    }
}

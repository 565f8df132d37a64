/*
 * Collects a flow of ConstantsHolder results and passes each one to fold, together with two
 * callback objects built around a view model. variant decides whether that view model is cast to
 * CardholderDetailsViewModel or to TransactionDetailsViewModel2. emit returns Unit without
 * suspending.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel;

import androidx.lifecycle.u0;

import app.constants.ConstantsHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import uk.co.lorrolio.telriro.coreentity.extensions.ConstantsHolderExtensionsKt;

public final class DetailsSummaryCollector implements FlowCollector {
    // Selects which view model the collected result is folded into.
    public final int variant;
    public final u0 viewModel;

    public DetailsSummaryCollector(u0 viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // New callback objects are created on every emission, and each one wraps the same
                // view model.
                ConstantsHolder constantsHolderResult = (ConstantsHolder) obj;
                // Throws ClassCastException if variant 0 is paired with a view model of another
                // type. The default branch likewise requires a TransactionDetailsViewModel2.
                CardholderDetailsViewModel cardholderDetailsViewModel = (CardholderDetailsViewModel) this.viewModel;

                ConstantsHolderExtensionsKt.fold(constantsHolderResult,
                        new CardholderDetailsViewModel$loadCardholderDetailsItems$1$1$1(cardholderDetailsViewModel),
                        new CardholderDetailsViewModel$loadCardholderDetailsItems$1$1$2(cardholderDetailsViewModel));
                break;
            default:
                ConstantsHolderExtensionsKt.fold((ConstantsHolder) obj,
                        new TransactionDetailsViewModel$loadTransactionDetailsSummaryItems$1$1$1((TransactionDetailsViewModel2) this.viewModel),
                        new TransactionDetailsViewModel$loadTransactionDetailsSummaryItems$1$1$2((TransactionDetailsViewModel2) this.viewModel));

        }
        // Every emission returns Unit, whichever branch ran.
        return Unit.INSTANCE;
    }
}

/*
 * When a transaction summary arrives, this starts a coroutine in the view model's scope that maps
 * the refund reasons against that summary.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.payment.TransactionDetailsSummaryEntity

internal fun TransactionChargesViewModel.onTransactionReceived(
    transactionDetailsSummaryEntity: TransactionDetailsSummaryEntity
) {
    viewModelScope.launch {
        // Collecting a mapped state flow never completes, so the mapper runs on every
        // refund-reason update until the scope is cancelled.
        helper.refundReasonRepository.getRefundReasons().asStateFlow().map(
            TransactionDetailsStateMapper(
                viewModel = this@onTransactionReceived,
                transactionDetails = transactionDetailsSummaryEntity
            )
        ).collect()
    }
}

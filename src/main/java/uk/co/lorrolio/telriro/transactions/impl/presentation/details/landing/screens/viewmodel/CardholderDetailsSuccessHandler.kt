/*
 * Turns a cardholder details response into a list of labelled rows and publishes that list as the
 * new view-model state. Six optional text fields are checked in a fixed order. Each field that is
 * non-null and non-blank becomes one row with a localized label, so the rows on screen follow the
 * order of the checks. The state is written twice: first the loading flag is cleared on a copy of
 * the current state, then a new state is built from only the loading flag and the list.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel

import android.content.res.Resources
import app.transaction.details.UiTransactionDetailsItemEntity
import app.details.state.CardHolderDetailsState
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.CardholderDetailsEntity

internal class CardholderDetailsSuccessHandler(
    private val receiver: CardholderDetailsViewModel
) : (CardholderDetailsEntity) -> Unit {
    override operator fun invoke(response: CardholderDetailsEntity) {
        receiver.state.value =
            receiver.currentState.copy(
                isLoading = false
            )
        // Every label below is read through the view model's resources.
        with(receiver.resources) {
            // Rows are appended in the order checked below, so a response whose fields are all
            // absent or blank ends with an empty list.
            val transactionDetailsItemList = mutableListOf<UiTransactionDetailsItemEntity>()
            // A null field and one that is empty or only whitespace are both skipped, so a
            // customer name of "  " adds no row.
            response.customerName
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    UiTransactionDetailsItemEntity(
                        name = getString(R.string.transactions_transaction_details_customer_name_label),
                        value = it
                    )
                }?.let { transactionDetailsItemList.add(it) }

            response.emailAddress
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    UiTransactionDetailsItemEntity(
                        name = getString(R.string.transactions_transaction_details_email_address_label),
                        value = it
                    )
                }?.let { transactionDetailsItemList.add(it) }

            response.phoneNumber
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    UiTransactionDetailsItemEntity(
                        name = getString(R.string.transactions_transaction_details_phone_number_label),
                        value = it
                    )
                }?.let { transactionDetailsItemList.add(it) }

            response.billingAddress
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    UiTransactionDetailsItemEntity(
                        name = getString(R.string.transactions_transaction_details_billing_address_label),
                        value = it
                    )
                }?.let { transactionDetailsItemList.add(it) }

            response.shippingAddress
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    UiTransactionDetailsItemEntity(
                        name = getString(R.string.transactions_transaction_details_shipping_address_label),
                        value = it
                    )
                }?.let { transactionDetailsItemList.add(it) }

            response.deliveryNotes
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    UiTransactionDetailsItemEntity(
                        name = getString(R.string.transactions_transaction_details_delivery_notes_label),
                        value = it
                    )
                }?.let { transactionDetailsItemList.add(it) }

            // This builds a new state rather than copying the current one, so nothing else from
            // the current state is carried over into it.
            receiver.state.value = CardHolderDetailsState(
                isLoading = false,
                cardHolderDetailsEntityList = transactionDetailsItemList
            )
        }
    }
}

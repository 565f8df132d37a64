/*
 * Builds the totals summary for a transaction search and provides static lookups from transaction
 * status, type and card scheme to drawable and string resource IDs. toTotalTakings reads the
 * search totals, settles on one currency and scales some amounts. It then formats each amount with
 * that currency and stores it next to its count. The companion functions keep no state and need no
 * instance.
 */
package app.transactions

import cardinfo.ItemCategory as CardScheme
import cardinfo.CardSchemeAmexEntity as CardSchemeAmex
import cardinfo.CardSchemeDinersEntity as CardSchemeDiners
import cardinfo.CardSchemeDiscoverEntity as CardSchemeDiscover
import cardinfo.CardSchemeJcbEntity as CardSchemeJcb
import cardinfo.CardSchemeMaestroEntity as CardSchemeMaestro
import cardinfo.CardSchemeMastercardEntity as CardSchemeMastercard
import cardinfo.CardSchemeOtherEntity as CardSchemeOther
import cardinfo.CardSchemeUnionPayEntity as CardSchemeUnionPay
import cardinfo.CardSchemeVisaEntity as CardSchemeVisa
import app.payment.TransactionsSearchResultEntity as TransactionsSearchResult
import app.model2.DeclinedType
import app.model2.HeldType
import app.model2.InReviewType
import app.model2.PreAuthType
import app.model2.ReversedType
import app.model2.SaleType
import app.model2.TransactionType2

import app.location5.FeatureFlags

import app.money.Money

import dateformat.DateFormatter

import ui.labels.LocalizedLabels

import com.google.android.gms.internal.mlkit_vision_common.l4_2
import com.google.android.gms.measurement.internal.y_2

import com.google.mlkit.common.sdkinternal.b_2

import java.math.BigDecimal

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.transactions.impl.presentation.entity.UiTotalTakingsEntity

/**
 * Maps transaction search results to total takings and transactions to their icons.
 */
class TotalTakingsMapper(
    private val logger: y_2,
    dateFormatter: DateFormatter,
    featureFlags: FeatureFlags,
    val formatter: LocalizedLabels,
    currencyFormatter: b_2,
    analyticsLogger: y_2,
) {

    /**
     * Only the first date group is read, and only for its first transaction's currency. Every
     * amount and count comes from searchTotals.
     */
    fun toTotalTakings(
        transactionsSearchResultEntity: TransactionsSearchResult
    ): UiTotalTakingsEntity {
        val totals = transactionsSearchResultEntity.transactionDateGroups.firstOrNull()
        val searchTotals = transactionsSearchResultEntity.searchTotals

        // Falls back to searchTotals.currencyCode passed through y_2.e when there is no first date
        // group, no first transaction, or that transaction has no currency. If the code is also
        // null, currencyType is null and that null goes into every formatting call.
        val currencyType = totals?.transactions?.firstOrNull()?.currency
            ?: searchTotals.currencyCode?.let { y_2.e(it) }
        val netSalesAmount = searchTotals.netSales
        // Cashback, gratuity and refund totals are wrapped in BigDecimal and divided by
        // Money.MINOR_UNIT_DIVISOR, while netSales and totalSales are used as they are. divide
        // with no scale or rounding throws ArithmeticException when the quotient has no exact
        // decimal form.
        val totalCashbackAmount = BigDecimal(searchTotals.totalCashback).divide(Money.MINOR_UNIT_DIVISOR)
        val totalGratuityAmount = BigDecimal(searchTotals.totalGratuity).divide(Money.MINOR_UNIT_DIVISOR)
        val totalRefundAmount = BigDecimal(searchTotals.totalRefund).divide(Money.MINOR_UNIT_DIVISOR)
        val totalSalesAmount = searchTotals.totalSales

        // The raw currencyCode is passed next to the resolved currency, so the two can differ when
        // the currency came from a transaction.
        return UiTotalTakingsEntity(
            netSales = netSalesAmount,
            currency = currencyType,
            formattedNetSales = b_2.b(netSalesAmount, currencyType),
            numberOfAllSales = searchTotals.count,
            formattedTotalCashback = b_2.b(
                totalCashbackAmount,
                currencyType
            ),
            numberOfCashback = searchTotals.cashBackCount,
            formattedTotalGratuity = b_2.b(
                totalGratuityAmount,
                currencyType
            ),
            numberOfGratuity = searchTotals.gratuityCount,
            formattedTotalRefunds = b_2.b(totalRefundAmount, currencyType),
            numberOfTotalRefunds = searchTotals.refundCount,
            formattedTotalSales = b_2.b(
                totalSalesAmount,
                currencyType
            ),
            numberOfSales = searchTotals.salesCount,
            currencyCode = searchTotals.currencyCode,
        )
    }

    companion object {
        /**
         * Get the status icon and accessibility label for a given transaction status and type.
         *
         * @param status The transaction's status to check
         * @param type The transaction's type to check
         * @return A [Pair] containing the drawable resource ID and string resource ID for the icon and accessibility label
         */
        fun getStatusIconAndLabel(
            status: TransactionType2,
            type: l4_2?
        ): Pair<Int?, Int?> {
            // Branches are tried in order and the first match wins, so a held pre-auth gets the
            // held icon, not the pre-auth one. A reversed transaction whose type is not SaleType
            // skips the reversal branch. It gets the pre-auth pair only if its type is
            // PreAuthType, and null to null otherwise. With a null type, only the first three
            // status checks can match.
            return when {
                status is InReviewType ->
                    R.drawable.ic_warning_amber_alt_24px to R.string.accessibility_transaction_in_review

                status is HeldType ->
                    R.drawable.ic_warning_amber_alt_solid_24px to R.string.accessibility_transaction_held

                status is DeclinedType ->
                    R.drawable.ic_block_24_px to R.string.accessibility_transaction_declined

                status is ReversedType && type is SaleType ->
                    R.drawable.ic_reverse_24_px to R.string.accessibility_transaction_reversed

                type is PreAuthType ->
                    R.drawable.ic_pre_auth_alarm_24 to R.string.accessibility_transaction_preauth

                else ->
                    null to null
            }
        }

        /**
         * True for a reversed sale, the same case as the reversal branch of getStatusIconAndLabel,
         * or when status equals DeclinedType. Every other combination gives false, including a
         * reversed transaction with a null or non-sale type.
         */
        fun isReversible(
            status: TransactionType2,
            type: l4_2?,
        ): Boolean {
            return (status is ReversedType && type is SaleType) || status == DeclinedType
        }

        /**
         * Get the card scheme icon for a given transaction card details.
         *
         * @param cardScheme The card scheme to check icon for
         * @return drawable resource ID
         */
        fun getCardIcon(cardScheme: CardScheme): Int {
            // The when has no else, so it compiles only while every CardScheme subtype is listed.
            // CardSchemeOther maps to the generic card icon.
            return when (cardScheme) {
                is CardSchemeAmex -> R.drawable.ic_amex_card
                is CardSchemeMastercard -> R.drawable.ic_mastercard
                is CardSchemeVisa -> R.drawable.ic_visa
                is CardSchemeDiscover -> R.drawable.ic_discover_card
                is CardSchemeDiners -> R.drawable.ic_diners_club
                is CardSchemeMaestro -> R.drawable.ic_maestro_card
                is CardSchemeOther -> R.drawable.ic_generic_payment_card
                is CardSchemeJcb -> R.drawable.ic_jcb
                is CardSchemeUnionPay -> R.drawable.ic_union_pay
            }
        }
    }
}

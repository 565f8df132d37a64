package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel

import app.dorvonex.data.AddressEntity
import app.dorvonex.data.LocationEntity
import app.payment.TransactionDetailsDisplayStatusEntity
import app.payment.TransactionDetailsEntity
import app.payment.TransactionDetailsRefundEntity
import com.google.android.gms.internal.mlkit_vision_barcode.N0_2

/*
 * The names TransactionDetailsSummaryHandler reads the loaded transaction by, over the fields
 * TransactionDetailsEntityCollector fills from the TransactionDetails query.
 */

/** When the transaction was taken (the query's transactionDateTime in its time zone). */
internal val TransactionDetailsEntity.transactionDate
    get() = dateTime

/** The card machine that took it (name, serial number). */
internal val TransactionDetailsEntity.dorvoNex
    get() = dorvoNexDetailsEntity

/** The last four digits of the masked card number. */
internal val TransactionDetailsEntity.lastFourDigits: String
    get() = maskedCardNumber.takeLast(4)

/** Its type and status: the display status's type and outcome. */
internal val TransactionDetailsEntity.typeAndStatus
    get() = displayStatus

internal val TransactionDetailsDisplayStatusEntity.status
    get() = outcome

internal val TransactionDetailsEntity.currency
    get() = currencyType

/** The card type's title (debit, credit...). */
internal fun N0_2.displayName(): String = b()

internal val TransactionDetailsRefundEntity.note
    get() = notes

/** The location's web address (its online address), its trading name, its trading address and its shown name. */
internal val LocationEntity.onlineAddress
    get() = eCommerceWebUrl

internal val LocationEntity.name
    get() = tradingName

internal val LocationEntity.address
    get() = tradingAddress

internal val LocationEntity.displayName
    get() = displayName()

internal val AddressEntity.fullAddress
    get() = address

/*
 * Turns one loaded TransactionDetailsEntity into the ordered label/value rows of the transaction
 * details screen and publishes them as a new TransactionDetailsState. It takes the mapper and both
 * resource sources from the view model's dataProvider and formats the date, amounts and card text.
 * It then picks a single operation row from the operation type and status, and appends each
 * optional row only when its source is present and passes its check, so rows keep a fixed order
 * with gaps. The view model's state is written twice: first to clear loading, then with the
 * finished list.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel

import address.LocationDetails

import android.content.res.Resources

import com.google.android.gms.internal.mlkit_vision_barcode.i0
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import com.google.android.gms.internal.mlkit_vision_common.m4_2

import dateformat.DateFormatter as TransactionDateFormatter

import details.CancelledStatus
import details.CompletedStatus
import details.DeclinedStatus
import details.FailedStatus
import details.OtherAmountRow
import details.OtherOperation
import details.PaymentAmountRow
import details.PaymentDeclinedRow
import details.PaymentOperation
import details.PaymentReversedRow
import details.PreAuthAmountRow
import details.PreAuthOperation
import details.ProcessedStatus
import details.RefundAmountRow
import details.RefundDeclinedRow
import details.RefundOperation
import details.RefundReversedRow
import details.TransactionStatus
import details.UnknownStatus

import resources.ResourceProvider
import formatter.TransactionDetailsMapper

import item.TransactionDetailsItem

import app.details.state.TransactionDetailsState

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.selectaccount.ProductType
import app.payment.TransactionDetailsEntity

/**
 * Used as a plain function value taking an entity; all state it reads and writes lives on the
 * target view model, whose members are reached through run.
 */
internal class TransactionDetailsSummaryHandler(
    private val target: TransactionDetailsViewModel
) : (TransactionDetailsEntity) -> Unit {
    override fun invoke(transactionEntity: TransactionDetailsEntity) {
        target.run {
            // Loading is cleared through a copy before any row is built, keeping the other fields;
            // the final write at the end replaces the whole state.
            stateLiveData.value = currentState().copy(isLoading = false)
            // These unchecked casts throw ClassCastException if the provider's values have other
            // types, which aborts the handler before the state below is written.
            val mapper = dataProvider.a_2 as TransactionDetailsMapper
            val transactionDate =
                TransactionDateFormatter.formatDateTime(transactionEntity.transactionDate, false)
            val dorvoNex = transactionEntity.dorvoNex
            // Picks the address text: ecommerce locations use the online address and fall back to
            // the name, while all others use the full postal address or an empty string when there
            // is none. A null location leaves addressEntity null, which later drops both the
            // location and address rows.
            val addressEntity = transactionEntity.location?.let { location ->
                val address = if (location.productType == ProductType.Ecommerce) {
                    location.onlineAddress ?: location.name
                } else {
                    location.address?.fullAddress.orEmpty()
                }
                LocationDetails(
                    address,
                    location.displayName
                )
            }
            val cardScheme = transactionEntity.cardScheme
            val cardSchemeIcon = TransactionDetailsMapper.cardSchemeIcon(cardScheme)
            // Produces two lines, the scheme title and card type separated by a space, then a
            // newline and four asterisks before the last four digits, e.g. "****4321".
            val cardDetails = buildString {
                append(p0_2.a(cardScheme.title))
                append(" ")
                append(p0_2.a(transactionEntity.cardType.displayName()))
                appendLine()
                append("****")
                append(transactionEntity.lastFourDigits)
            }
            val typeAndStatus = transactionEntity.typeAndStatus
            // The amount is formatted together with the entity's currency; null cashback and
            // gratuity amounts stay null, so their rows are skipped below.
            val transactionAmount =
                com.google.mlkit.common.sdkinternal.b_2.b(
                    transactionEntity.amount,
                    transactionEntity.currency
                )
            val cashbackAmount = transactionEntity.cashbackAmount?.let {
                com.google.mlkit.common.sdkinternal.b_2.b(
                    it,
                    transactionEntity.currency
                )
            }
            val gratuityAmount = transactionEntity.gratuityAmount?.let {
                com.google.mlkit.common.sdkinternal.b_2.b(
                    it,
                    transactionEntity.currency
                )
            }
            // The mapper may give no operation for the type, in which case the outer when yields
            // no row and the operation row is left out.
            val operation = mapper.operationMapper.map(typeAndStatus.type)
            val status = TransactionStatus.from(typeAndStatus.status)
            val refundDetails = transactionEntity.refund
            val transactionId = transactionEntity.transactionId
            val list = mutableListOf<TransactionDetailsItem>()
            // Most labels come from these resources, while the operation row labels below are read
            // through resourceProvider.resources instead.
            val resources = dataProvider.c as Resources

            val detailsHeaderRow = TransactionDetailsItem(
                label = resources.getString(R.string.transactions_transaction_details_date_time_label),
                value = transactionDate
            )
            // The date and time row is always first in the list.
            list.add(element = detailsHeaderRow)

            // Transaction type row
            //------------------------------------------------------------------------------------------------------------------------
            val resourceProvider = dataProvider.b as ResourceProvider
            // The outer when has no else branch, so it compiles only while it covers null and
            // every operation subtype, and each inner when over status must likewise cover every
            // status subtype; adding a subtype requires a new branch in each.
            val operationAndStatusRow: m4_2? = when (operation) {
                null -> null

                is PaymentOperation -> {
                    val operationDesc = operation.name
                    // For payments, declined and cancelled both give a declined row whose label
                    // uses the lower-cased operation name, processed gives a reversed row,
                    // completed uses the amount label with the name unchanged, and failed or
                    // unknown use the amount label with the name passed through p0_2.a first.
                    when (status) {
                        is DeclinedStatus -> {
                            PaymentDeclinedRow(
                                resourceProvider.resources.getString(
                                    R.string.transactions_transaction_details_declined_label_desc,
                                    operationDesc.lowercase(i0.b())
                                ),
                                transactionAmount
                            )
                        }

                        is CompletedStatus -> {
                            PaymentAmountRow(
                                resourceProvider.resources.getString(
                                    R.string.transactions_transaction_details_amount_label,
                                    operationDesc
                                ),
                                transactionAmount
                            )
                        }

                        is CancelledStatus -> {
                            PaymentDeclinedRow(
                                resourceProvider.resources.getString(
                                    R.string.transactions_transaction_details_declined_label_desc,
                                    operationDesc.lowercase(i0.b())
                                ),
                                transactionAmount
                            )
                        }

                        is ProcessedStatus -> {
                            PaymentReversedRow(
                                resourceProvider.resources.getString(
                                    R.string.transactions_transaction_details_reversed_label_desc,
                                    operationDesc.lowercase(i0.b())
                                ),
                                transactionAmount
                            )
                        }

                        is FailedStatus -> {
                            PaymentAmountRow(
                                resourceProvider.resources.getString(
                                    R.string.transactions_transaction_details_amount_label,
                                    p0_2.a(operationDesc)
                                ),
                                transactionAmount
                            )
                        }

                        is UnknownStatus -> PaymentAmountRow(
                            resourceProvider.resources.getString(
                                R.string.transactions_transaction_details_amount_label,
                                p0_2.a(operationDesc)
                            ),
                            transactionAmount
                        )
                    }
                }

                is RefundOperation -> {
                    // Amount shown without its minus sign
                    val unsignedAmount = transactionAmount.replace("-", "")
                    // Refunds follow the same status mapping as payments but produce the refund
                    // row types, with the label text chosen the same way.
                    val operationDesc = operation.name
                    when (status) {
                        is DeclinedStatus -> {
                            RefundDeclinedRow(
                                resourceProvider.resources.getString(
                                    R.string.transactions_transaction_details_declined_label_desc,
                                    operationDesc.lowercase(i0.b())
                                ),
                                unsignedAmount
                            )
                        }

                        is CompletedStatus -> {
                            RefundAmountRow(
                                resourceProvider.resources.getString(
                                    R.string.transactions_transaction_details_amount_label,
                                    operationDesc
                                ),
                                unsignedAmount
                            )
                        }

                        is CancelledStatus -> {
                            RefundDeclinedRow(
                                resourceProvider.resources.getString(
                                    R.string.transactions_transaction_details_declined_label_desc,
                                    operationDesc.lowercase(i0.b())
                                ),
                                unsignedAmount
                            )
                        }

                        is ProcessedStatus -> {
                            RefundReversedRow(
                                resourceProvider.resources.getString(
                                    R.string.transactions_transaction_details_reversed_label_desc,
                                    operationDesc.lowercase(i0.b())
                                ),
                                unsignedAmount
                            )
                        }

                        is FailedStatus -> {
                            RefundAmountRow(
                                resourceProvider.resources.getString(
                                    R.string.transactions_transaction_details_amount_label,
                                    p0_2.a(operationDesc)
                                ),
                                transactionAmount
                            )
                        }

                        is UnknownStatus -> RefundAmountRow(
                            resourceProvider.resources.getString(
                                R.string.transactions_transaction_details_amount_label,
                                p0_2.a(operationDesc)
                            ),
                            transactionAmount
                        )
                    }
                }

                is PreAuthOperation -> {
                    // replace removes every hyphen, not only a leading one, so an amount formatted
                    // as "-5.00" becomes "5.00".
                    val unsignedAmount = transactionAmount.replace("-", "")
                    // Only a declined pre-authorisation swaps the operation name for its own
                    // string; every other status keeps the name, and all statuses share the single
                    // amount row built below.
                    val operationDesc = if (status is DeclinedStatus) {
                        resourceProvider.resources.getString(R.string.transactions_transaction_details_transaction_type_declined_pre_auth)
                    } else {
                        operation.name
                    }

                    // The third argument is null here, and the item conversion below reads only
                    // the label and value.
                    PreAuthAmountRow(
                        resourceProvider.resources.getString(
                            R.string.transactions_transaction_details_amount_label,
                            operationDesc
                        ),
                        unsignedAmount,
                        null
                    )
                }

                is OtherOperation -> {
                    val unsignedAmount = transactionAmount.replace("-", "")
                    // Every status yields the same row; listing them all in one branch keeps this
                    // when exhaustive without an else.
                    when (status) {
                        is DeclinedStatus,
                        CompletedStatus,
                        CancelledStatus,
                        ProcessedStatus,
                        FailedStatus,
                        UnknownStatus -> {
                            OtherAmountRow(
                                resourceProvider.resources.getString(
                                    R.string.transactions_transaction_details_amount_label,
                                    operation.name
                                ),
                                unsignedAmount
                            )
                        }
                    }
                }
            }
            // Each row type exposes its own label and value, so each is copied into a plain
            // TransactionDetailsItem; the else branch also catches a null row, giving no item.
            val operationAndStatusItem = when (operationAndStatusRow) {
                is PaymentDeclinedRow -> TransactionDetailsItem(
                    label = operationAndStatusRow.label,
                    value = operationAndStatusRow.value
                )

                is PaymentReversedRow -> TransactionDetailsItem(
                    label = operationAndStatusRow.label,
                    value = operationAndStatusRow.value
                )

                is RefundDeclinedRow -> TransactionDetailsItem(
                    label = operationAndStatusRow.label,
                    value = operationAndStatusRow.value
                )

                is RefundReversedRow -> TransactionDetailsItem(
                    label = operationAndStatusRow.label,
                    value = operationAndStatusRow.value
                )

                is PaymentAmountRow -> TransactionDetailsItem(
                    label = operationAndStatusRow.label,
                    value = operationAndStatusRow.value
                )

                is RefundAmountRow -> TransactionDetailsItem(
                    label = operationAndStatusRow.label,
                    value = operationAndStatusRow.value
                )

                is OtherAmountRow -> TransactionDetailsItem(
                    label = operationAndStatusRow.label,
                    value = operationAndStatusRow.value
                )

                is PreAuthAmountRow -> TransactionDetailsItem(
                    label = operationAndStatusRow.label,
                    value = operationAndStatusRow.value
                )

                else -> null
            }
            // Added only when an item was built, placing it right after the date row.
            operationAndStatusItem?.let(list::add)
            //------------------------------------------------------------------------------------------------------------------------

            val gratuityRow = gratuityAmount?.let {
                val title = resources.getString(R.string.transactions_transaction_details_gratuity_label)

                TransactionDetailsItem(
                    label = title,
                    value = it
                )

            }

            gratuityRow?.let(list::add)

            val cashbackRow = cashbackAmount?.let {
                val title = resources.getString(R.string.transactions_transaction_details_cashback_label)

                TransactionDetailsItem(
                    label = title,
                    value = it
                )
            }

            cashbackRow?.let(list::add)

            // The card details row is always added and is the only row here that carries an image,
            // the scheme icon.
            val cardNumberRow = TransactionDetailsItem(
                label = resources.getString(R.string.transactions_transaction_details_card_details_label),
                value = cardDetails,
                imageResource = cardSchemeIcon
            )
            list.add(element = cardNumberRow)

            // A description that is null, empty or whitespace only, such as "   ", adds no row.
            val descriptionRow = transactionEntity.description?.let { description ->
                if (description.isBlank()) {
                    null
                } else {
                    val title = resources.getString(R.string.transactions_transaction_details_description_label)

                    TransactionDetailsItem(
                        label = title,
                        value = description
                    )
                }
            }
            descriptionRow?.let(list::add)

            // The location name row needs a location and a name that p0_2.c accepts; otherwise it
            // is skipped while the address row may still appear.
            val locationRow = addressEntity?.locationName
                ?.takeIf { p0_2.c(it) }
                ?.let { locationName ->
                    val title = resources.getString(R.string.transactions_transaction_details_location_label)

                    TransactionDetailsItem(
                        label = title,
                        value = locationName
                    )
                }
            locationRow?.let(list::add)

            // Added whenever the entity has a location, even when the address text resolved to an
            // empty string above.
            val addressRow = addressEntity?.let {
                val title = resources.getString(R.string.transactions_transaction_details_address_label)
                val address = it.address
                TransactionDetailsItem(
                    label = title,
                    value = address
                )
            }
            addressRow?.let(list::add)

            // A code is hidden when empty or when it parses to zero: "000000" gives 0 and is
            // hidden, while "00012" gives 12 and "0A12" fails to parse as a number, so both are
            // shown. A string too long for an Int also fails to parse and is shown.
            val authCodeRow = transactionEntity.authorisationCode
                ?.let { authorizationCode ->
                    val isAuthCodeZero = authorizationCode.toIntOrNull() == 0
                    if (isAuthCodeZero || authorizationCode.isEmpty()) {
                        null
                    } else {
                        val title = resources.getString(R.string.transactions_transaction_details_authorisation_code_label)

                        TransactionDetailsItem(
                            label = title,
                            value = authorizationCode
                        )
                    }
                }

            authCodeRow?.let(list::add)

            // The card machine name and serial number are checked separately, so either row can
            // appear without the other.
            val dorvoNexRow = dorvoNex.name
                ?.let { dorvoNexName ->
                    val title = resources.getString(R.string.transactions_transaction_details_card_machine)
                    TransactionDetailsItem(
                        label = title,
                        value = dorvoNexName
                    )
                }
            dorvoNexRow?.let(list::add)

            val serialNumberRow = dorvoNex.serialNumber
                ?.let { serialNumber ->
                    val title = resources.getString(R.string.transactions_transaction_details_serial_number)
                    TransactionDetailsItem(
                        label = title,
                        value = serialNumber
                    )
                }
            serialNumberRow?.let(list::add)

            // The remote id row appears only when the entity has a remote id.
            val remoteId = transactionEntity.remoteId?.let { remoteId ->
                val title = resources.getString(R.string.transactions_transaction_details_remote_id_label)
                TransactionDetailsItem(
                    label = title,
                    value = remoteId
                )
            }

            remoteId?.let(list::add)

            val transactionIdItem =
                TransactionDetailsItem(
                    label = resources.getString(R.string.transactions_transaction_details_transaction_id_label),
                    value = transactionId
                )

            // The transaction id row is always added, after any device and remote id rows.
            list.add(element = transactionIdItem)

            // Blank merchant order numbers are dropped, so only text with a non-whitespace
            // character gets a row.
            val merchantReferenceRow = transactionEntity.merchantOrderNumber
                ?.takeIf {
                    it.isNotBlank()
                }
                ?.let {
                    val title = resources.getString(R.string.transactions_transaction_details_merchant_order_number_label)

                    TransactionDetailsItem(
                        label = title,
                        value = it
                    )
                }

            merchantReferenceRow?.let(list::add)

            // The refund details object is read directly, while its reason and note are each
            // optional and add their own row only when present.
            val refundReasonRow = refundDetails.reason?.let { refundReason ->
                val title = resources.getString(R.string.transactions_refund_transaction_refund_reason_dropdown_label)
                TransactionDetailsItem(
                    label = title,
                    value = refundReason
                )
            }
            refundReasonRow?.let(list::add)

            val refundNoteRow = refundDetails.note?.let { refundNote ->
                val title = resources.getString(R.string.transactions_transaction_details_merchant_refund_note_label)
                TransactionDetailsItem(
                    label = title,
                    value = refundNote
                )
            }

            refundNoteRow?.let(list::add)

            // Both branches build a fresh state rather than copying the current one, so any field
            // not passed here falls back to TransactionDetailsState's default instead of keeping
            // its earlier value.
            stateLiveData.value = if (list.isEmpty()) {
                TransactionDetailsState(
                    error = null,
                    transactionDetailsEntityList = list,
                    isLoading = false
                )
            } else {
                // If transaction details rows are not empty we clear the error and the loading
                TransactionDetailsState(transactionDetailsEntityList = list, isLoading = false)
            }
        }
    }
}

/*
 * Loads the invoice detail screen. The download-permission check and the invoice fetch run at the
 * same time inside one coroutineScope. The invoice is then joined with its cached location and
 * with localized labels into six label/value rows. Any failure ends in the single catch, which
 * stores the error and clears loading.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail

import app.constants.ErrorResult
import app.presets.OnceValue
import app.ui.detail.UiDetailItem
import dateformat.formatDate
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ui.labels.LocalizedLabels
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

internal suspend fun InvoiceDetailFragmentViewModel.loadInvoiceDetail() {
    try {
        // A failure in either async cancels the other and is rethrown here, so the outer catch
        // handles it.
        coroutineScope {
            val canDownload = async {
                appConfig.canDownloadBillingInvoices()
            }
            val detail = async {
                val customerId = analyticsLogger.customersRepo.getSelectedCustomerId()
                val result = analyticsLogger.billingRepo.getLocationInvoiceDetail(
                    customerAccCode = customerId,
                    invoiceId = invoiceId
                )
                // A null from getOrNull leads to a cast to ErrorResult and throws its error. Any
                // other result type fails the cast, which the catch also handles.
                result.getOrNull() ?: throw (result as ErrorResult).error
            }
            val currentState = getState()
            val provider = resourceProvider
            val invoiceDetail = detail.await()
            val cachedLocations = locationsInteractor.getAllCachedLocations()
            // If no cached location matches the invoice's locationId, the location row is left
            // empty.
            val location = cachedLocations.firstOrNull { it.id == invoiceDetail.locationId }
            val resources = provider.resources
            val totalAmountLabel =
                resources.getString(R.string.billing_invoice_details_total_amount_label)
            // The due value is turned into a BigDecimal through its string form and passed with
            // the currency to build the amount text.
            val amount = com.google.mlkit.common.sdkinternal.b_2.b(
                BigDecimal(
                    invoiceDetail.due.toString()
                ), invoiceDetail.currency
            )
            val billingPeriodLabel =
                resources.getString(R.string.billing_invoice_details_billing_period_label)
            val billingPeriod = LocalizedLabels.formatBillingPeriod(provider.labels, invoiceDetail)
            val invoiceDateLabel =
                resources.getString(R.string.billing_invoice_details_invoice_date_label)
            val invoiceDate = invoiceDetail.issueDate.formatDate(false)
            val directDebitLabel =
                resources.getString(R.string.billing_invoice_details_direct_debit_date_label)
            val directDebit = invoiceDetail.chargeDate.formatDate(false)
            val invoiceNumberLabel =
                resources.getString(R.string.billing_invoice_details_invoice_number_label)
            val locationLabel =
                resources.getString(R.string.billing_invoice_details_location_label)
            // The list order is the row order, and a null invoiceId shows as empty text.
            val items = listOf(
                UiDetailItem(totalAmountLabel, amount),
                UiDetailItem(billingPeriodLabel, billingPeriod),
                UiDetailItem(invoiceDateLabel, invoiceDate),
                UiDetailItem(directDebitLabel, directDebit),
                UiDetailItem(invoiceNumberLabel, invoiceDetail.invoiceId.orEmpty()),
                UiDetailItem(locationLabel, location?.tradingName ?: "")
            )
            // canDownload is awaited only here, so the config check overlaps the fetch and
            // formatting.
            state.value = currentState.copy(isLoading = false, uiDetailItems = items, canDownloadInvoice = canDownload.await())
        }
    } catch (e: Throwable) {
        // State is read again here because currentState may never have been set.
        state.value = getState().copy(error = OnceValue(e), isLoading = false)
    }
}

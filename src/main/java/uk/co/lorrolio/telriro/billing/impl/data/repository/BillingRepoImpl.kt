/*
 * Fetches billing invoice data through Apollo GraphQL queries and reports each outcome as a
 * SuccessResult or an ErrorResult. getLocationInvoiceDetail builds on getLocationInvoiceDetails:
 * it loads the whole mapped invoice list for a customer and then picks one invoice by id.
 * getInvoiceSignedUrl runs its query through safeExecute and treats an absent URL as a failure.
 */
package uk.co.lorrolio.telriro.billing.impl.data.repository

import billing.BillingInvoiceSignedUrlQuery
import billing.BillingLocationInvoicesQuery
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import mapper.InvoiceMapper
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.common.extensions.watchNetworkOnly

class BillingRepoImpl(
    val apolloClient: ApolloClient,
    val invoiceMapper: InvoiceMapper,
) {
    class InvoiceUrlException(msg: String) : Exception(msg)

    suspend fun getInvoiceSignedUrl(locationId: String, invoiceId: String) =
        safeExecute(
            apolloClient.query(
                BillingInvoiceSignedUrlQuery(
                    locationId = locationId,
                    invoiceId = invoiceId,
                )
            )
        ).flatMap {
            // The query returns the signed URL itself; a missing one is a failure.
            it?.billingInvoiceSignedUrl?.let { url -> SuccessResult(url) }
                ?: ErrorResult(InvoiceUrlException("Invoice $invoiceId has no signed URL"), true)
        }

    suspend fun getLocationInvoiceDetail(
        customerAccCode: String,
        invoiceId: String
    ) =
        getLocationInvoiceDetails(customerAccCode)
            .flatMap {
                // A null list and a list with no matching id both leave selectedInvoice null.
                // Duplicate ids resolve to the first match.
                val selectedInvoice = it?.firstOrNull { invoice -> invoice.invoiceId == invoiceId }

                // The null case falls through to the ErrorResult below, so callers never receive a
                // success with a null invoice.
                selectedInvoice?.let {
                    SuccessResult(selectedInvoice)
                } ?: ErrorResult(Exception("Invoice not found!"), true)
            }

    suspend fun getLocationInvoiceDetails(
        customerId: String
    ) = try {
        // When the response has no data, the mapper receives null rather than an empty list.
        SuccessResult(
            invoiceMapper.convertRecords(
                apolloClient
                    .query(
                        BillingLocationInvoicesQuery(
                            customerId = customerId,
                        )
                    ).watchNetworkOnly().first().data?.billingLocationInvoices
            )
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation still propagates; otherwise the broad
        // catch below would turn it into an ErrorResult.
        throw e
    } catch (e: Exception) {
        // Failures from the query and from the mapper both end up here.
        ErrorResult(e, true)
    }
}

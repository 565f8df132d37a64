/*
 * Fetches transfer data for the selected customer through Apollo GraphQL queries and turns the
 * responses into entities for the list and details screens. Each of the three fetches first asks
 * the customers repository for the selected customer, and returns that lookup's error at once if
 * it failed. Otherwise it sends a query scoped to the customer's id, passes it through safeExecute
 * and maps the result. The completed and pending list fetches log a network-begin analytics event
 * before querying, and the details fetch does not. The customer's locations are passed to the
 * mappers along with each response.
 */
package uk.co.lorrolio.telriro.data.repository

import app.analytics3.AnalyticsLogger
import app.analytics.event.TransferNetworkRequestBegin
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.android.gms.internal.mlkit_vision_barcode.A6_2
import com.google.android.gms.measurement.internal.B_2
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import transfer2.CompleteTransferListEntity
import transfers.CompleteTransferListQuery
import transfers.PendingTransferListQuery
import transfers.TransferDetailsQuery
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.isFailure
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessSuspend
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.mapper.CompleteTransferEntityMapper
import uk.co.lorrolio.telriro.data.mapper.TypeResolver
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import app.dorvonex.data.CustomerEntity
import app.dorvonex.data.address
import app.dorvonex.data.name
import transfer2.TransferDetailEntity
import transfers.PendingTransferListData
import transfers.TransferDetailsData
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.OfferItemsMapper
import uk.co.lorrolio.telriro.data.common.extensions.parseDateTime

/**
 * The selected customer is not held here: every fetch re-reads it, so a customer switch affects
 * the next call without any reset in this class.
 */
class TransfersRepositoryImpl(
    val apolloClient: ApolloClient,
    val store: B_2,
    val mapper: TypeResolver,
    val transferMapper: CompleteTransferEntityMapper,
    val customersRepo: CustomersRepoImpl,
    val developerAnalyticsTracker: AnalyticsLogger
) {

    /** The pages of completed transfers fetched so far (DispatchLambda kind 24 records each). */
    val pageCache = pagingmodel.PageCache()

    /**
     * A null cursor leaves the query's cursor variable absent, and a non-null cursor is sent as
     * given, so one method serves both the first page and later pages.
     */
    suspend fun fetchCompleteTransferList(cursor: String?): ConstantsHolder<CompleteTransferListEntity> {
        val selectedCustomerResult = customersRepo.getSelectedCustomerEntity()
        if (selectedCustomerResult.isFailure()) {
            // Returning early here skips both the analytics event and the network call, so a
            // failed customer lookup never reaches the server.
            return ConstantsHolder.error((selectedCustomerResult as ErrorResult).error)
        }
        // getOrNull can still give null here. The query then falls back to an empty customer id,
        // and the mapper gets an empty location list instead of failing.
        return selectedCustomerResult.getOrNull().let { selectedCustomer ->

                developerAnalyticsTracker.logEventHolder(
                    TransferNetworkRequestBegin(
                        isPending = false, cursor = cursor
                    )
                )
                // Optional.Absent omits the variable from the request instead of sending an
                // explicit null. For example, a null cursor becomes Absent, and "abc" becomes
                // Present("abc").
                apolloClient.query(
                    CompleteTransferListQuery(
                        customerId = selectedCustomer?.id ?: "",
                        cursor = if (cursor == null) Optional.Absent else Optional.Present(cursor)
                    )
                ).safeExecute().onSuccess { response ->
                }.mapSuccessSuspend { completeTransfers ->
                    transferMapper.mapFrom(
                        completeTransfers,
                        selectedCustomer?.locationEntities ?: emptyList()
                    )
                }
            }
    }

    suspend fun fetchPendingTransferList(): ConstantsHolder<PendingTransferListEntity?> {
        val selectedCustomerResult = customersRepo.getSelectedCustomerEntity()
        if (selectedCustomerResult.isFailure()) {
            return ConstantsHolder.error((selectedCustomerResult as ErrorResult).error)
        }
        // showDates comes from the size of A6_2.b(customersRepo), with a null result counted as
        // empty. Zero or one entries give false, and two or more give true.
        return selectedCustomerResult
            .getOrNull()
            .let { selectedCustomer ->
                // Dates are shown only when more than one customer is available
                val showDates = A6_2.b(customersRepo).getOrNull()
                    .orEmpty().size > 1

                developerAnalyticsTracker.logEventHolder(
                    TransferNetworkRequestBegin(
                        isPending = true, cursor = null
                    )
                )
                // The pending list takes no cursor, so it is fetched in one request, and the
                // analytics event logs cursor = null.
                apolloClient.query(
                    PendingTransferListQuery(customerId = selectedCustomer?.id ?: ""),
                ).safeExecute().onSuccess { response ->
                }.map {
                    // The possibly null customer and showDates are handed on to OfferItemsMapper,
                    // which builds the PendingTransferListEntity from the response.
                    it.toOfferItem(showDates, selectedCustomer)
                }
            }
    }

    suspend fun fetchTransferDetails(paymentOrderId: String): ConstantsHolder<ExpandedTransferEntity> {
        val selectedCustomerResult = customersRepo.getSelectedCustomerEntity()
        if (selectedCustomerResult.isFailure()) {
            return ConstantsHolder.error((selectedCustomerResult as ErrorResult).error)
        }
        // Unlike the list fetches, no analytics event is logged before this query.
        return selectedCustomerResult.getOrNull().let { selectedCustomer ->
            val transferDetails =
                apolloClient.query(
                    TransferDetailsQuery(
                        paymentOrderId, customerId = selectedCustomer?.id.orEmpty()
                    )
                ).safeExecute()

            // The customer is passed along so the detail can look up the location the transfer
            // belongs to.
            transferDetails.map { successOrNull ->
                successOrNull.toExpandedTransfer(selectedCustomer)
            }
        }
    }

    /** The pending list's rows, dated by due date when [showDates] (more than one account). */
    private fun PendingTransferListData.toOfferItem(showDates: Boolean, customer: CustomerEntity?): PendingTransferListEntity =
        OfferItemsMapper(this@TransfersRepositoryImpl, showDates, customer).invoke(this)

    /**
     * The details screen's transfer: amounts in the transfer's currency, dates in its time zone (a
     * pending transfer is dated by when it is due), and the location of [customer] it pays out for.
     */
    internal fun TransferDetailsData.toExpandedTransfer(customer: CustomerEntity?): ExpandedTransferEntity {
        val details = transferDetails
        val currencyType = mapper.source.getCurrencyType(details.currencyIsoCode)
        // Amounts arrive as Double and are truncated by toLong before formatting in minor units,
        // so 1999.7 becomes 1999. Held and released amounts that are null stay null and are not
        // formatted.
        val format = { amount: Double -> mapper.cache.formatMinorUnits(currencyType, amount.toLong()) }
        // Every date on the detail is parsed against this same details.timeZone.
        val zone = details.timeZone
        val status = details.transferStatus.toDomainStatus()
        // The first location whose id matches is used. With no customer or no match, both location
        // name and address come out null.
        val location = customer?.locationEntities?.firstOrNull { it.id == details.locationId }
        // A Pending status takes paymentDueDateTime as the transfer date, and any other status
        // takes paymentDateTime.
        val transferDate = if (details.transferStatus == uk.co.lorrolio.telriro.data.type.TransferStatus.Pending) {
            details.paymentDueDateTime
        } else {
            details.paymentDateTime
        }
        // The transaction period dates are optional. When transactionFrom or transactionTo is
        // null, the matching date is null rather than parsed.
        return TransferDetailEntity(
            id = details.paymentOrderId,
            amount = format(details.totalSettledAmount),
            heldAmount = details.amountSafeguarded?.let(format),
            releasedAmount = details.amountReleased?.let(format),
            status = status,
            transferDate = parseDateTime(transferDate, zone),
            transactionsStartDate = details.transactionFrom?.let { parseDateTime(it, zone) },
            transactionsEndDate = details.transactionTo?.let { parseDateTime(it, zone) },
            paymentReference = details.paymentReference,
            location = location?.name,
            address = location?.address?.address,
        )
    }
}

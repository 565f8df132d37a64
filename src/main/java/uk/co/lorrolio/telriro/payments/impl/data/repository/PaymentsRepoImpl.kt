/*
 * Wraps the GraphQL payment calls for a location: paging through and counting payments, creating
 * payment links and virtual terminal payments, and cancelling them. Paged searches take their
 * filters from the ParamsInteractor, and the filter property reads and writes that same
 * interactor, so setting it changes every later page request. Both create calls first map the
 * mutation response, then turn that success into an error whenever pendingQuery is non-null. The
 * members at the end are alternate names that delegate to the main methods.
 */
package uk.co.lorrolio.telriro.payments.impl.data.repository

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.android.gms.measurement.internal.y_2
import app.featureflags.FeatureFlags
import app.graphql.input.CreatePaymentLinkConfigInput
import input.CreatePaymentLinkInput as CreatePaymentLinkParams
import app.graphql.input.CreatePaymentLinkConfigInput as CreateVirtualTerminalPaymentConfigInput
import input.CreatePaymentInput as CreateVirtualTerminalPaymentParams
import app.graphql.input.PaymentsSearchInput
import payment.mapper.TransactionMapper
import graphql.payment.CancelPaymentLinkMutation
import graphql.payment.CancelVirtualTerminalPaymentMutation
import graphql.payment.CreatePaymentLinkMutation
import graphql.payment.CreateVirtualTerminalPaymentMutation
import app.features.PaymentsSearchQuery
import app.constants.Results as Result
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessSuspend
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import uk.co.lorrolio.telriro.payments.impl.data.interactor.ParamsInteractor
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaymentsFilter

class PaymentsRepoImpl(

    private val apolloClient: ApolloClient,

    private val paymentsDataSource: TransactionMapper,

    private val paymentsInteractor: ParamsInteractor,

    @JvmField internal val analytics: y_2,

    featureFlags: FeatureFlags

) {

    /**
     * Nothing in this class assigns pendingQuery; it is a public var. Both create methods read it
     * only after their mutation has succeeded. pendingLocationId also reads it.
     */
    var pendingQuery: String? = null

    /** The payments list's applied filter: every page search is sent with it. */
    var filter: PaymentsFilter?
        get() = paymentsInteractor.filter
        set(value) { paymentsInteractor.filter = value }

    suspend fun fetchPaymentsList(
        query: String,
        locationId: String
    ): Result<TransactionsWithCursor> {
        // The query argument doubles as the page cursor. A blank string such as "" or "  " sends
        // no afterCursor, so the first page is fetched. Any other value is sent as the cursor to
        // continue after.
        val cursor = if (query.isBlank()) null else query
        // The interactor's params are cast to PaymentsSearchInput. If getParams returns any other
        // type, the cast throws a ClassCastException instead of producing an error result.
        return apolloClient.query(
            PaymentsSearchQuery(
                locationId = locationId,
                afterCursor = Optional.presentIfNotNull(cursor),
                filters = paymentsInteractor.getParams() as PaymentsSearchInput
            )
        ).safeExecute().mapSuccessSuspend {
            // Only a successful search reaches this step. The payments connection and the mapper's
            // toResultOfTransactionWithCursor are handed to handlePaginatedResponse, which builds
            // the transactions together with the next cursor.
            handlePaginatedResponse(
                connection = it.payments,
                handler = paymentsDataSource::toResultOfTransactionWithCursor
            )
        }
    }

    /**
     * The count ignores the applied filter and sends no cursor. It passes an explicit empty
     * statuses list and leaves every other filter absent. The result is therefore the size of the
     * single page the server returns, not a total across pages.
     */
    suspend fun getNumberOfPayments(locationId: String) =
        apolloClient.query(
            PaymentsSearchQuery(
                locationId = locationId,
                filters = PaymentsSearchInput(
                    statuses = Optional.Present(listOf<Any>()),
                    paymentSources = Optional.Absent,
                    dateRange = Optional.Absent,
                    fromDate = Optional.Absent,
                    toDate = Optional.Absent
                )
            )
        ).safeExecute().map{
            // A null connection or a null payments list counts as 0, not as an error.
            it.payments?.payments?.size ?: 0
        }

    /**
     * The reference and description are sent only when non-null. The Boolean flags are never null,
     * so presentIfNotNull always makes them present. isPayByBank is sent as disablePayByBank.
     */
    suspend fun createPaymentLink(
        locationId: String,
        amount: Int,
        reference: String?,
        description: String?,
        showShippingAddress: Boolean,
        isPreAuthorization: Boolean,
        isPayByBank: Boolean
    ) = apolloClient.mutation(
        CreatePaymentLinkMutation(
            locationId = locationId,
            params = CreatePaymentLinkParams(
                amount = amount,
                description = Optional.presentIfNotNull(description),
                reference = Optional.presentIfNotNull(reference),
                config = Optional.Present(
                    CreatePaymentLinkConfigInput(
                        showShippingAddress = Optional.presentIfNotNull(showShippingAddress),
                        isPreAuthorisation = Optional.presentIfNotNull(isPreAuthorization),
                        disablePayByBank = Optional.presentIfNotNull(isPayByBank)
                    )
                ),
            )
        )
    ).safeExecuteMutation().map {
        // Runs only on a successful mutation. It converts the createPaymentLink payload before the
        // pendingQuery check below.
        it.createPaymentLink.toCreatePaymentLinkResult()
    }.flatMap { paymentLinkData ->
        if (pendingQuery == null) {
                SuccessResult(
                    paymentLinkData.toPaymentLinkEntity()
                )
        } else {
            // By this point the server has already created the link. This branch returns only the
            // SecondPaymentInitiated error and drops the created link from the result.
            ErrorResult(ConcurrentPaymentError.SecondPaymentInitiated(), true)
        }
    }

    /**
     * Works like createPaymentLink but uses the virtual terminal mutation. Its config is the same
     * CreatePaymentLinkConfigInput under an import alias. Here the flags are wrapped in
     * Optional.Present directly.
     */
    suspend fun createVirtualTerminalPayment(
        locationId: String,
        amount: Int,
        reference: String?,
        description: String?,
        showShippingAddress: Boolean,
        isPreAuthorization: Boolean,
        isPayByBank: Boolean
    ) = apolloClient.mutation(
        CreateVirtualTerminalPaymentMutation(
            locationId = locationId,
            params = CreateVirtualTerminalPaymentParams(
                amount = amount,
                description = Optional.presentIfNotNull(description),
                reference = Optional.presentIfNotNull(reference),
                config = Optional.Present(
                    CreateVirtualTerminalPaymentConfigInput(
                        showShippingAddress = Optional.Present(showShippingAddress),
                        isPreAuthorisation = Optional.Present(isPreAuthorization),
                        disablePayByBank = Optional.Present(isPayByBank)
                    )
                ),
            )
        )
    ).safeExecuteMutation().map {
        it.createVirtualTerminalPayment.toCreatePaymentLinkResult()
    }.flatMap { paymentLinkData ->
        if (pendingQuery == null) {
            SuccessResult(
                paymentLinkData.toPaymentLinkEntity()
            )
        } else {
            ErrorResult(ConcurrentPaymentError.SecondPaymentInitiated(), true)
        }
    }

    /**
     * uuidString is sent as the paymentIntentId. The cancelPaymentLink payload is converted with
     * map, so the conversion cannot itself fail the result.
     */
    suspend fun voidPaymentLink(locationId: String, uuidString: String) = apolloClient.mutation(
        CancelPaymentLinkMutation(
            locationId = locationId,
            paymentIntentId = uuidString
        )
    ).safeExecuteMutation().map {
        it.cancelPaymentLink.toVoidPaymentLinkResult()
    }

    suspend fun voidVirtualTerminalPayment(locationId: String, uuidString: String) = apolloClient.mutation(
        CancelVirtualTerminalPaymentMutation(
            locationId = locationId,
            paymentIntentId = uuidString
        )
    ).safeExecuteMutation().flatMap {
        // Unlike voidPaymentLink, this reads the data null-safely and chains the conversion with
        // flatMap rather than map. It reads the mutation's cancelPaymentLink field.
        it?.cancelPaymentLink.toVoidPaymentLinkResult()
    }

    /** The name the payments list pages under: [query] is the location the view model built it for. */
    suspend fun getPayments(afterCursor: String, query: String) = fetchPaymentsList(afterCursor, query)

    /** The name the location selection counts payment links under. */
    suspend fun getNumberOfPaymentLinks(locationId: String) = getNumberOfPayments(locationId)

    /** The name the payments list voids a virtual terminal payment under. */
    suspend fun voidVirtualTerminal(locationId: String, uuidString: String) =
        voidVirtualTerminalPayment(locationId, uuidString)

    /** The name the location filter reads [pendingQuery] under. */
    val pendingLocationId: String? get() = pendingQuery
}

/*
 * Builds a TransactionDetailsEntity from each transaction response and emits it downstream, first
 * running a separate location query so the entity can carry its LocationEntity.
 * LocationEntityCollector collects that query's flow, the flow is cut to its first holder, and
 * getOrNull reduces it. An exception from the location query is turned into an ErrorResult and
 * handed to getOrNull rather than escaping emit. Field conversions use the helper methods of
 * repository.mapper. A response without a transaction skips the location query entirely and yields
 * an ErrorResult carrying the first error message.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository

import com.apollographql.apollo3.api.ApolloResponse
import app.dorvonex.data.LocationEntity
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.graphql.LocationEntityQuery
import app.graphql.TransactionQueryData
import app.payment.TransactionDetailsDorvoNexDetailsEntity
import app.payment.TransactionDetailsEntity
import app.payment.TransactionDetailsPreAuthEntity
import app.payment.TransactionDetailsRefundEntity
import com.google.android.gms.measurement.internal.y_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.common.extensions.parseDateTime
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

internal class TransactionDetailsEntityCollector(
    private val downstream: FlowCollector<ConstantsHolder<TransactionDetailsEntity>>,
    private val repository: TransactionDetailsRepoImpl
): FlowCollector<ApolloResponse<TransactionQueryData>> {
    override suspend fun emit(response: ApolloResponse<TransactionQueryData>) {
        val result = response.data?.transaction?.let { rawData ->
            val locationDetailsResult = flow<ConstantsHolder<LocationEntity>> {
                repository.apolloClient
                    .query(
                        LocationEntityQuery(
                            locationId = rawData.locationId
                        )
                    ).toFlow()
                    .collect(LocationEntityCollector(this, repository))
            }
                .catch { emit(ErrorResult(it, true)) }
                .first()
                .getOrNull()
            with(repository.mapper) {
                // When y_2.e returns null for rawData.currency, the entity falls back to
                // CurrencyType.GBP. Nullable amounts are converted only when present.
                // dorvoNexDetailsEntity, refund and preAuth are always constructed; when their raw
                // sub-objects are null, all their fields are null. expiryDate is wrapped in a Joda
                // DateTime only when it is present.
                val result = TransactionDetailsEntity(
                    transactionId = rawData.transactionId,
                    amount = rawData.amount.toDecimalAmount(),
                    authorisationCode = rawData.authorisationCode,
                    locationId = rawData.locationId,
                    maskedCardNumber = rawData.maskedPAN,
                    cardScheme = rawData.scheme.toCardScheme(),
                    cardType = fromCardType(rawData.cardType),
                    cashbackAmount = rawData.cashbackAmount?.toDecimalAmount(),
                    description = rawData.description,
                    gratuityAmount = rawData.gratuityAmount?.toDecimalAmount(),
                    merchantOrderNumber = rawData.merchantOrderNumber,
                    remoteId = rawData.remoteId,
                    currencyType = y_2.e(rawData.currency) ?: CurrencyType.GBP,
                    paymentMethod = fromPaymentMethod(rawData.paymentMethod),
                    dateTime = rawData.transactionDateTime.parseDateTime(rawData.timeZone),
                    displayStatus = buildTransaction(rawData.displayStatus.type, rawData.displayStatus.outcome, rawData.displayStatus.refundStatus, rawData.displayStatus.preAuthStatus, false),
                    location = locationDetailsResult,
                    dorvoNexDetailsEntity = TransactionDetailsDorvoNexDetailsEntity(
                        serialNumber = rawData.dorvoNex?.serialNumber,
                        terminalId = rawData.dorvoNex?.terminalId,
                        name = rawData.dorvoNex?.name
                    ),
                    refund = TransactionDetailsRefundEntity(
                        reason = rawData.refund?.reason,
                        notes = rawData.refund?.notes,
                        previousTransaction = rawData.refund?.previousTransactionId
                    ),
                    preAuth = TransactionDetailsPreAuthEntity(
                        expiryDate = rawData.preAuth?.expiryDate?.let { DateTime(it) },
                        previousTransactionId = rawData.preAuth?.previousTransactionId
                    ),
                    remainingBalance = rawData.remainingBalance?.toDecimalAmount()
                )
                SuccessResult(result)
            }
        } ?: ErrorResult(UnsupportedOperationException(response.errors?.firstOrNull()?.message), true)
        // Exactly one holder is emitted per response, whether it is a success or an error.
        downstream.emit(result)
    }

}

package uk.co.lorrolio.telriro.queues.impl.domain

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.Results
import download.DelegatingWrapper
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.queues.impl.data.BookingsPurchaseProductRepoImpl
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitAnswer

/** Where the purchase reads the answers given in the RMS flow: the wrapper over the queues cache. */
typealias AnswerDataSource = DelegatingWrapper

/** The answers saved so far in the RMS flow, by their step's key. */
@Suppress("UNCHECKED_CAST")
fun DelegatingWrapper.getAnswers(): Results<Map<RmsFlowKey, Any>> = loadRmsFlows() as Results<Map<RmsFlowKey, Any>>

/** The error of a failed result, under the name the purchase reads it by. */
val ErrorResult.throwable: Throwable get() = error

/** A failed result (the form the purchase writes as Results.Error). */
@Suppress("FunctionName")
fun ConstantsHolder.Companion.Error(error: Throwable): ErrorResult = error(error)

/**
 * Orders the bookings product with the flow's [answers]. The order sends no id back, so a success
 * holds an empty string.
 */
suspend fun BookingsPurchaseProductRepoImpl.purchaseBookings(
    answers: Map<RmsFlowKey, Any>,
    customerId: String,
    locationId: String,
): Results<String> = purchaseBookings(data = answers, customerId = customerId, locationId = locationId).map { "" }

/** The answers of the RMS flow by step, as the review step reads them. */
class RmsAnswers(val answers: Map<RmsFlowKey, Any>) {
    /** The bank account given in the direct debit step, if it was answered. */
    @Suppress("PropertyName")
    val direct_debit: DirectDebitAnswer?
        get() = answers[RmsFlowKey.DirectDebit] as? DirectDebitAnswer
}

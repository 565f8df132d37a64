/*
 * Talks to the GraphQL backend for queue bookings. One query checks whether a customer may book,
 * and one mutation sends the booking contact form. The form is tagged with the market that
 * customersRepo reports as selected when it is called.
 */
package uk.co.lorrolio.telriro.queues.impl.data

import adoption.BookingEligibilityQuery
import adoption.SubmitQueueBookingsFormMutation
import com.apollographql.apollo3.ApolloClient
import app.graphql.input.QueueBookingForm
import app.constants.Results
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.mapErrorResult
import uk.co.lorrolio.telriro.coreentity.extensions.toUnit
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.entity.MarketId

class QueuesRepo(
  private val apolloClient: ApolloClient, 
  private val customersRepo: CustomersRepoImpl 
) {

  /**
   * A failed call, empty data or a null eligibility field all give false, so callers can't tell a
   * refusal from a failed request.
   */
  suspend fun isEligable(customerId: String): Boolean {
    val apolloCall = BookingEligibilityQuery(customerId)
    val result = apolloClient.query(apolloCall).safeExecute()
    return result.getOrNull()?.queueBookingEligibility ?: false
  }

  suspend fun submitForm(
    firstname: String,
    lastname: String,
    email: String,
    mobilephone: String,
    company: String,
    zip: String
  ): Results<Unit> {
    val selectedCustomer = customersRepo.getSelectedCustomerMarketId()
    // The stored market id is resolved through MarketId.findMarketById, and the mutation receives
    // that market's id rather than the raw stored value.
    val selectedMarketId = MarketId.findMarketById(selectedCustomer).id
    val formData =
      QueueBookingForm(firstname, lastname, email, mobilephone, company, zip) 
    val asd = SubmitQueueBookingsFormMutation(selectedMarketId, formData)
    // Errors but an unparsable reply (counted as sent) pass through unchanged and the mutation's payload is dropped, so callers only learn
    // whether submission succeeded.
    val result = apolloClient.mutation(asd).safeExecuteMutation()
      .toUnit().mapErrorResult { SubmitFormErrorMapper()(it) }
    return result
  }

}

/*
 * Supplies the cardholder screen's values and actions through one Function0 chosen by kind. Kinds
 * 0 and 1 read the transaction and location ids from the fragment's arguments. Kind 2 builds the
 * screen's analytics event from the fragment's transactionId. Any other kind navigates up and
 * returns Unit.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import androidx.navigation.fragment.findNavController
import events.SaleCardholderScreenEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory

// One class for several of the fragment's lambdas; kind selects which one runs.
class CardholderDetailsLambda(private val fragment: CardholderDetailsFragment, val kind: Int) : Function0<Any> {
  override fun invoke(): Any {
      when (kind) {
          0 -> {
              // requireNotNull throws when the fragment has no arguments, and the cast to String
              // throws when the key is absent, so callers never receive null.
              val arguments = requireNotNull(fragment.arguments)
              return arguments.getString("KEY_TRANSACTION_ID") as String
          }

          1 -> {
              val arguments = requireNotNull(fragment.arguments)
              return arguments.getString("KEY_LOCATION_ID") as String
          }

          2 -> {
              val transactionId = fragment.transactionId
              val trackedValue = TrackingCategory.TRANSACTIONS.trackedValue
              val map = mapOf("transactionId" to transactionId)
              return SaleCardholderScreenEvent("saleCardholder", trackedValue, map)
          }

          else -> {
              fragment.findNavController().navigateUp()
              return Unit
          }
      }
  }
}

/*
 * Supplies the charges screen's values and actions through one Function0 chosen by kind. Kinds 0
 * and 1 read ids from the fragment's arguments, and kind 2 builds the screen event. Kind 3 records
 * a fees check and posts ChargesAction. Any other kind records a back action and then hands
 * control to the activity's back dispatcher.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import app.analytics.events.CheckedTransactionFeesEvent
import events.SaleChargesScreenEvent
import app.analytics.events.WentBackAction
import uistate.ChargesAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

// One class for several of the fragment's lambdas; kind selects which one runs.
class TransactionChargesLambda(private val fragment: TransactionChargesFragment, val kind: Int) : Function0<Any> {
  override fun invoke(): Any {
      when (kind) {
          0 -> {
              // Throws when the arguments are missing or the key is absent, so the result is never
              // null.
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
              return SaleChargesScreenEvent("saleCharges", trackedValue, map)
          }

          3 -> {
              val viewModel = fragment.viewModel
              // The fees event is tracked first; only then is ChargesAction written to
              // eventChannel's value for its observers.
              viewModel.analyticsTracker.track(CheckedTransactionFeesEvent.EVENT)
              viewModel.eventChannel.value = ChargesAction
              return Unit
          }

          else -> {
              val viewModel = fragment.viewModel
              val category = TrackingCategory.TRANSACTIONS
              viewModel.analyticsTracker.track(WentBackAction(category))
              fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
              return Unit
          }
      }
  }
}

/*
 * Provides several lazily evaluated values and actions for TransactionDetailsFragment as a single
 * zero-argument function, with caseIndex selecting which one runs. Cases 0 to 2 return the
 * transaction id, the location id and a tap-tracking event, and the remaining cases go back or
 * reload the transaction, returning Unit.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.parameterisedTapEvent as ParameterisedTapEvent
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import kotlin.jvm.functions.Function0 as NoArgAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

class TransactionDetailsSupplier(
    val owner: TransactionDetailsFragment,
    val caseIndex: Int
) : NoArgAction<Any> {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                // requireNotNull throws when the fragment has no arguments, and the String cast
                // throws when the key is absent.
                val args = requireNotNull(owner.arguments)
                return args.getString("KEY_TRANSACTION_ID") as String
            }
            1 -> {
                val args = requireNotNull(owner.arguments)
                return args.getString("KEY_LOCATION_ID") as String
            }
            2 -> {
                val transactionId = owner.transactionId.value
                // The transaction id is passed to z0_2.q, and its result becomes the event's
                // properties.
                val trackingProperties = z0_2.q("transactionId", transactionId)
                return ParameterisedTapEvent(
                    tapEvent = "saleDetails",
                    tapEventCategory = TrackingCategory.TRANSACTIONS.trackedValue,
                    properties = trackingProperties
                )
            }
            3 -> {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back behaviour.
                val dispatcher = owner.requireActivity().onBackPressedDispatcher
                dispatcher.onBackPressed()
                return Unit
            }
            else -> {
                // Any index other than 0 to 3 reloads the transaction using both ids.
                owner.viewModel.value.loadTransaction(owner.transactionId.value, owner.locationId.value)
                return Unit
            }
        }
    }
}

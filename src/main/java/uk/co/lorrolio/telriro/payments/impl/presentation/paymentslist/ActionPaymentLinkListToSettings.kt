/*
 * Navigation action from the payment links list to settings, pairing a fixed action id with a
 * Bundle that carries locationId.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.lorrolio.telriro.R

data class ActionPaymentLinkListToSettings(val locationId: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_paymentLinkList_to_Settings

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, with locationId stored under the
            // key "location_id".
            val result = Bundle()
            result.putString("location_id", locationId)
            return result
        }
}

/*
 * Reads the required location id navigation argument from a Bundle and throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentLinkSettingsFragmentArgs(
    val locationId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentLinkSettingsFragmentArgs {
            bundle.classLoader = PaymentLinkSettingsFragmentArgs::class.java.classLoader
            val locationId: String
            // containsKey tells a missing key apart from one stored as null, so each case gets its
            // own message.
            if (bundle.containsKey("location_id")) {
                locationId = bundle.getString("location_id") ?: throw IllegalArgumentException("Argument \"location_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"location_id\" is missing and does not have an android:defaultValue")
            }
            return PaymentLinkSettingsFragmentArgs(locationId)
        }
    }
}

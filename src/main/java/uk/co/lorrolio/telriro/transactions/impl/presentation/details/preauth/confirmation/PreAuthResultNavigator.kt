/*
 * Navigates from the confirmation screen to the result screen for a given pair. It bundles the
 * pair's status and amount with the fragment's preAuthOption and locationId as they are at call
 * time.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction

internal class PreAuthResultNavigator(private val fragment: PreAuthConfirmationFragment)
    : (Pair<*, *>) -> Unit {
    override fun invoke(resultData: Pair<*, *>) {
        // The pair is untyped, so whatever the emitter sent goes into the bundle as is; bundleOf
        // throws for a value type it cannot store.
        val (status, amount) = resultData
        navigateToAction(
            fragment.findNavController(),
            R.id.action_confirmPreAuthFragment_to_resultFragment,
            bundleOf(
                "pre_auth_result_status" to status,
                "pre_auth_result_amount" to amount,
                "pre_auth_result_option" to fragment.preAuthOption,
                "pre_auth_result_location" to fragment.locationId
            )
        )
    }
}

/*
 * Classifies a deeplink by comparing the customer id taken from it with the currently selected
 * customer and writes the result into the shared state holder. The state is changed only when the
 * uri has an authority and the repository finds the customer. In every other case it keeps
 * whatever value the caller put there beforehand.
 */
package uk.co.lorrolio.telriro.coredeeplink.impl

import android.net.Uri
import kotlin.jvm.internal.Ref
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import deeplinkresult.DeeplinkResult
import java.util.Locale

internal suspend fun isValidDeepLinkBlock(
    uri: Uri,
    deeplinkValidator: DeeplinkValidatorImpl,
    customerIdFromUri: String,
    state: Ref.ObjectRef<DeeplinkResult>,
) {

    // Only whether the authority is present matters; a null or empty one returns before any
    // repository call.
    val authority: String? = uri.authority?.lowercase(Locale.ENGLISH)
    if (authority.isNullOrEmpty()) {
        return;
    }

    val currentCustomerId = deeplinkValidator.customersRepo.getSelectedCustomerId()
    val customer = deeplinkValidator.customersRepo.getCustomerFromId(customerIdFromUri).getOrNull()

    if(customer != null) {
        val output = when {
            currentCustomerId == customerIdFromUri -> {
                // Same customer found, so no problemo!
                DeeplinkResult.SameAccountResult(uri, currentCustomerId)
            }
            // Reached only when the uri's id is not the selected one; if the returned customer's
            // id differs from the uri's id, the result is invalid.
            customer.id == customerIdFromUri && customer.id != currentCustomerId -> {
                // Switch account as the customer from the uri differs from the current one.
                DeeplinkResult.SwitchAccountResult(uri, customer, currentCustomerId)
            }
            else -> {
                DeeplinkResult.InvalidDeeplinkResult
            }
        }

        state.element = output
    }

}

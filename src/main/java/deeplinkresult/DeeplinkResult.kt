package deeplinkresult

import android.net.Uri
import app.dorvonex.data.CustomerEntity

/**
 * What the deep-link validator decides about a link: it is for the account in use, it is for
 * another account of the user (who is asked to switch), or it can't be followed.
 */
sealed class DeeplinkResult {

    data class SameAccountResult(val uri: Uri, val customerId: String) : DeeplinkResult()

    data class SwitchAccountResult(
        val uri: Uri,
        val customerEntity: CustomerEntity,
        val currentCustomerId: String,
    ) : DeeplinkResult() {
        /** The account switched to, which the navigation action carries. */
        val customerId: String get() = customerEntity.id
    }

    data object InvalidDeeplinkResult : DeeplinkResult()
}

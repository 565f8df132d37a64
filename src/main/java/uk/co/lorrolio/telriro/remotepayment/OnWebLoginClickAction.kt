/*
 * Posts an OpenWebLogin event carrying the login URL from resources, for the fragment's events
 * observer to handle.
 */
package uk.co.lorrolio.telriro.remotepayment

import uk.co.lorrolio.telriro.R

internal class OnWebLoginClickAction(
    private val fragment: RemotePaymentFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val url = viewModel.resources.getString(R.string.url_login)
        viewModel.events.value = OpenWebLogin(url)
    }
}

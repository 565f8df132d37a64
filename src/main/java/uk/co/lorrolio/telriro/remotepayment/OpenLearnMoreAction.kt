/*
 * Records an analytics event that the FAQ was checked for the fragment's remote, then navigates
 * from the remote payment screen to the learn-more screen.
 */
package uk.co.lorrolio.telriro.remotepayment

import app.analytics.events.RemotePaymentCheckedRemotePaymentFaq
import androidx.navigation.fragment.findNavController
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction

internal class OpenLearnMoreAction(
    private val fragment: RemotePaymentFragment,
) : () -> Unit {
    override fun invoke() {
        // Reading remoteId requires the fragment's arguments to hold KEY_REMOTE_ID, or this throws
        // before navigation happens.
        fragment.viewModel.analyticsTracker.track(RemotePaymentCheckedRemotePaymentFaq(fragment.remoteId))
        fragment.findNavController().navigateToAction(
            actionId = R.id.action_remotePaymentFragment_to_remotePaymentLearnMoreFragment
        )
    }
}

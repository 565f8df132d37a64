package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import uk.co.lorrolio.telriro.R

/**
 * Where the remove screen's events lead (its helper live data, through ActionDispatcher kind 22):
 * a removal done opens the removed screen with the member's and the business's names; going back
 * (TeamMemberRemoveDefault) leaves the screen.
 */
internal fun TeamMemberRemoveFragment.onRemoveEvent(event: TeamMemberRemoveBase?) {
    when (event) {
        is NavigateRemove -> findNavController().navigate(
            R.id.action_teamMemberRemoveFragment_to_teamMemberRemoveSuccessFragment,
            bundleOf(
                "KEY_CONTACT_ID" to event.contactId,
                "KEY_CONTACT_NAME" to event.contactName,
                "KEY_CUSTOMER_NAME" to event.customerName,
            ),
        )
        is TeamMemberRemoveDefault -> findNavController().navigateUp()
        else -> Unit
    }
}

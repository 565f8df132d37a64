/*
 * Function object that, when invoked, moves the fragment's nav controller along the action from
 * the invite success screen to the teams list.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.success

import androidx.navigation.fragment.findNavController
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction

internal class TeamsInviteSuccessNavigateAction(private val receiver: TeamsInviteSuccessFragment) : () -> Unit {
    override fun invoke() {
        receiver
            .findNavController()
            .navigateToAction(
                R.id.action_teamsInviteSuccessFragment_to_teamsListFragment
            )
    }
}

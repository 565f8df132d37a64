/*
 * The add-member email step's fragment builds a Compose view that passes the view model's state,
 * the network state and callbacks for going back, editing the email and sending the invite into
 * the screen content. When the view model's inviteSuccess LiveData emits, it navigates to the
 * success screen, carrying the email, role and invite id as arguments. Injection and the view
 * model factory come from Hilt_TeamsInviteFragment.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics.events.AddTeamMemberEmailView
import com.altalix.analytics.ScreenEvent2
import com.google.android.gms.internal.mlkit_vision_barcode.b7_2
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.success.TeamsInviteSuccessFragment

/**
 * The add-member flow's last step: the email to invite, with the role and locations chosen
 * before ("location_id" argument). A sent invite opens the success screen.
 */
internal class TeamsInviteFragment : Hilt_TeamsInviteFragment() {
    /**
     * The view model is built on its first read through the Hilt base's
     * getDefaultViewModelProviderFactory and is scoped to this fragment.
     */
    val viewModelLazy = viewModels<TeamsInviteFragmentViewModel>()
    private val viewModel by viewModelLazy

    override fun getAnalyticsEvent(): ScreenEvent2 = AddTeamMemberEmailView.instance

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val navController = findNavController()
                b7_2.b(
                    viewModel.state,
                    networkCapabilitiesLiveData,
                    navController::navigateUp,
                    viewModel::onEmailChanged,
                    viewModel::createInvite,
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // re-created view never registers twice.
        viewModel.inviteSuccess.observe(viewLifecycleOwner) { event -> onInvitationSuccess(event) }
    }

    private fun onInvitationSuccess(event: InvitationSuccessEvent) {
        // The keys come from TeamsInviteSuccessFragment's companion, so both screens read the same
        // argument names.
        findNavController().navigateToAction(
            R.id.action_teamsInviteFragment_to_teamsInviteSuccessFragment,
            bundleOf(
                TeamsInviteSuccessFragment.EMAIL to event.email,
                TeamsInviteSuccessFragment.ROLE to event.role,
                TeamsInviteSuccessFragment.INVITE_ID to event.inviteId,
            )
        )
    }

    companion object
}

package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import teams.ui.TeamsDetailState
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.UiTeamMemberDetailsItemEntity
import com.google.android.gms.internal.mlkit_vision_barcode.X7_2
import com.ui.dojo.theme.DojoTheme

/*
 * The pieces the active member's fragment calls by name: the load it starts in onCreate, the
 * state's edit flags, its screen and where its navigation events lead.
 */

/** Loads the viewer's role, then the member [contactId] (ActiveTeamMemberDetailViewModel.getCustomerRole). */
internal fun getCustomerRole(viewModel: ActiveTeamMemberDetailViewModel, contactId: String) =
    viewModel.getCustomerRole(contactId)

/** The screen's current state (the default one before the first load). */
internal val ActiveTeamMemberDetailViewModel.viewState: TeamsDetailState
    get() = state.value ?: TeamsDetailState()

/** Whether the member's role and locations may be edited. */
internal val TeamsDetailState.canEditRole: Boolean
    get() = isRoleAndLocationEditable

/** The role the state holds (null before the first load). */
internal val TeamsDetailState.customerRole: CustomerRole?
    get() = role

/**
 * The member's details screen, in the app theme: the detail rows (taps go to [onItemClicked]), back up the graph,
 * and the remove action while the state allows it.
 */
@Composable
internal fun ActiveTeamMemberDetailFragment.ActiveTeamMemberDetailContent(
    viewModel: ActiveTeamMemberDetailViewModel,
    onItemClicked: (UiTeamMemberDetailsItemEntity) -> Unit,
    onRemoveContact: () -> Unit,
) {
    DojoTheme {
        X7_2.d(
            stateLiveData = viewModel.state,
            networkState = networkCapabilitiesLiveData,
            onItemClick = onItemClicked,
            onBackClick = { findNavController().navigateUp() },
            onButtonClick = onRemoveContact,
            onRetry = { getCustomerRole(viewModel, viewModel.contactId) },
        )
    }
}

/** Opens the screen each navigation event names, with the arguments that screen reads. */
internal fun ActiveTeamMemberDetailFragment.handleEvent(event: NavigationEvent?) {
    val status = arguments?.getString("status") ?: ""
    when (event) {
        is NavigateEditRoleItem -> findNavController().navigate(
            R.id.teamMemberEditRoleFragment,
            bundleOf("contact_id" to event.contactId, "role" to event.role, "status" to status),
        )
        is NavigateEditLocationItem -> findNavController().navigate(
            R.id.teamMemberEditLocationFragment,
            bundleOf("contact_id" to event.contactId, "role" to event.role, "status" to status),
        )
        is NavigateViewLocationItem -> findNavController().navigate(
            R.id.teamsViewLocationFragment,
            bundleOf("locationIds" to event.locationIds.toTypedArray()),
        )
        is NavigateRemoveTeamMember -> findNavController().navigate(
            R.id.teamMemberRemoveFragment,
            bundleOf("KEY_CONTACT_ID" to event.contactId),
        )
        else -> Unit
    }
}

/*
 * Turns one active team member into the detail screen's state. The role lookup runs first, and on
 * success it starts a second coroutine that fetches the member and writes the built state. A
 * failure at either step writes an error state instead. Every write copies the current state
 * through getViewState, so any fields a step does not set keep their earlier values.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import customer.CustomerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.constants.ErrorResult
import app.constants.SuccessResult
import teams.ui.TeamsDetailState
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessSuspend
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccessSuspend
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamMemberInvitesFetcher
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics.events.ClickedTeamsMember
import app.invite2.InviteEntityMapper
import app.presets.OnceValue
import app.teams.entity.TeamMemberEntity
import com.altalix.analytics.AnalyticsTracker
import config.AppConfig
import dispatchers.DispatcherProvider
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import labels.RoleLabelMapper
import permissions.TeamMemberPermissions
import teams.ui.UiContactNumberEntity
import teams.ui.UiEmailAddressEntity
import teams.ui.UiLocationEntity
import teams.ui.UiNameEntity
import teams.ui.UiRoleEntity
import teams.ui.UiStatusEntity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

/**
 * Builds the detail screen state for one active team member, identified by the contact id in saved
 * state.
 * Resolves the current customer's role first, then loads the contact and publishes the detail
 * state into mutableState.
 */
internal class ActiveTeamMemberDetailViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val activeTeamMemberInteractor: TeamMemberInvitesFetcher,
    private val appConfig: AppConfig,
    private val customerRepository: CustomerRepository,
    private val currentUser: UserInteractorImpl,
    private val mapper: h,
    private val teamMemberPermissions: TeamMemberPermissions,
    private val analyticsMapper: InviteEntityMapper,
    private val tracker: AnalyticsTracker,
    handle: SavedStateHandle
) : ViewModel() {

    /**
     * A SuccessResult here only means the role was found. loadTeamMemberDetail launches its own
     * coroutine and returns at once, so a failed member fetch does not show up in this result.
     */
    fun getCustomerRole(contactId: String) = viewModelScope.launch {
        val result = customerRepository.getCustomerRole().mapSuccessSuspend { customerRole ->
            loadTeamMemberDetail(contactId, customerRole)
        }
        // Failures raised while handling the error are swallowed
        try {
            // Only a failed role lookup reaches handleGetTeamMemberError from here; member fetch
            // errors are handled inside loadTeamMemberDetail.
            when (result) {
                is SuccessResult -> Unit
                is ErrorResult -> handleGetTeamMemberError(result.error)
            }
        } catch (e: Throwable) {
            ErrorResult(e, true)
        }
    }

    private fun loadTeamMemberDetail(contactId: String, customerRole: CustomerRole) {
        // Runs on the main dispatcher because LiveData's value setter must be called on the main
        // thread, and both branches below set mutableState.value.
        viewModelScope.launch(Dispatchers.Main) {
            // The block runs only for a successful fetch, and the same result is passed on, so the
            // when below still sees the original success or error.
            val result = activeTeamMemberInteractor.fetchTeamMemberInvites(contactId).onSuccessSuspend { contact ->
                val canManageTeamMember = appConfig.canManageTeamMembers()
                // The config flag is passed as invitesEnabled and gates both the role/location
                // editing flag and the removal flag.
                mutableState.value = handleGetTeamMemberSuccess(contact, canManageTeamMember, customerRole)
            }
            // Failures raised while handling the error are swallowed
            try {
                when (result) {
                    is SuccessResult -> Unit
                    is ErrorResult -> handleGetTeamMemberError(result.error)
                }
            } catch (e: Throwable) {
                ErrorResult(e, true)
            }
        }
    }


    // The members below are ActiveTeamMemberDetailViewModel.2.kt's (the rest of this class), with
    // the names the fragment reads.

    /** The tracker the fragment reports the bin icon's click through. */
    val analyticsTracker: AnalyticsTracker
        get() = tracker

    
    /**
     * Starts with a default state, so getViewState's requireNotNull passes even before any load
     * has finished.
     */
    private val mutableState = MutableLiveData<TeamsDetailState>(TeamsDetailState())
    val state: LiveData<TeamsDetailState> = mutableState
    val singleEvents = SingleUpdateLiveData<NavigationEvent>()
    

    /**
     * Read once at construction; if the key is absent, requireNotNull throws
     * IllegalArgumentException and the view model cannot be created.
     */
    val contactId: String =
        requireNotNull(handle["KEY_CONTACT_ID"])


    /**
     * Sends one analytics event per successful load, then builds the item list and works out the
     * two permission flags from the viewer's role and the member.
     */
    private suspend fun handleGetTeamMemberSuccess(
        teamMember: TeamMemberEntity,
        invitesEnabled: Boolean,
        role: CustomerRole
    ): TeamsDetailState {
        // The status, invited and added_by values are fixed here and are not read from the member.
        tracker.track(
            ClickedTeamsMember(
                mapOf(
                    "role" to teamMember.role.name,
                    "email" to teamMember.contact.emailAddress,
                    "status" to "Active",
                    "invited" to "",
                    "added_by" to ""
                )
            )
        )
        
        // If no user is returned, this is null. The role and location self check below then passes
        // for any member whose contactId is not null, while removal stays disabled.
        val currentUserId = currentUser.getUser().getOrNull()?.uid
        // Items are always added in this order: first name, last name, role, then location if
        // present, email, phone if present, and status, so the list holds five to seven entries.
        val teamMemberItems = teamMember.contact.run {
            mapper.run {
                // the mapper keeps its resources and role label mapper untyped
                val resources = mapper.b as Resources
                val labelMapper = mapper.c as RoleLabelMapper
                arrayListOf(
                    UiNameEntity(
                        nameLabel = resources.getString(R.string.team_active_member_details_first_name_label),
                        name = firstName
                    ),
                    UiNameEntity(
                        nameLabel = resources.getString(R.string.team_active_member_details_last_name_label),
                        name = lastName
                    ),
                    UiRoleEntity(
                        roleLabel = resources.getString(R.string.team_active_member_details_role_label),
                        role = labelMapper.getRoleLabel(teamMember.role),
                        roleDescription = (mapper.y0(teamMember.role))
                    )
                ).apply {
                    
                    // Added only when the member has at least one location id. With three ids, the
                    // count 3 chooses the plural form for both strings; the title is also given 3
                    // as its argument, and the description is given the role label.
                    if (teamMember.locationIds.isNotEmpty()) this.add(
                        UiLocationEntity(
                            locationLabel = resources.getString(R.string.team_add_member_steps_headings_dialog_locations_title),
                            location = resources.getQuantityString(
                                R.plurals.team_active_member_details_location_label,
                                teamMember.locationIds.size,
                                teamMember.locationIds.size
                            ),
                            locationDescription = resources.getQuantityString(
                                R.plurals.team_active_member_details_role_location_description,
                                teamMember.locationIds.size,
                                labelMapper.getRoleLabel(teamMember.role)
                            ),
                            locationIds = teamMember.locationIds
                        )
                    )

                    this.add(
                        UiEmailAddressEntity(
                            emailLabel = resources.getString(R.string.team_active_member_details_email_label),
                            emailAddress = teamMember.contact.emailAddress,
                        )
                    )
                    
                    // Added only when the member has a phone number; a null phoneNumber leaves
                    // this row out.
                    teamMember.contact.phoneNumber?.let {
                        this.add(
                            UiContactNumberEntity(
                                contactNumberLabel = resources.getString(R.string.team_active_member_details_contact_number),
                                contactNumber = it.number,
                            )
                        )
                    }
                    
                    // Always shows the active status string, whatever the member's data holds.
                    this.add(
                        UiStatusEntity(
                            statusLabel = resources.getString(R.string.team_active_member_details_status_label),
                            status = resources.getString(R.string.global_team_member_invite_status_active)
                        )
                    )
                }
            }
        }
        // The viewer must be Owner or Admin, and the config must allow managing members.
        val isRoleEditable = invitesEnabled && (role == CustomerRole.Owner
                || role == CustomerRole.Admin)

        // For example, an Admin viewer with config enabled, looking at a member who is neither
        // Owner nor Admin and whose contactId differs from the user's uid, gets both flags true.
        // If the member is an Admin, editing turns off but removal can stay on. Removal compares
        // roles with CustomerRole's ordering and also needs a known current user id.
        return getViewState().copy(
            isLoading = false,
            uiTeamMemberDetailsItemEntityList = teamMemberItems,
            toolBarTitle = teamMemberPermissions.getToolBarTitle(teamMember),
            isRoleAndLocationEditable = isRoleEditable
                    && teamMember.role != CustomerRole.Owner
                    && currentUserId != teamMember.contact.contactId
                    && teamMember.role != CustomerRole.Admin,
            isContactRemovable = invitesEnabled
                    && role >= CustomerRole.Admin
                    && teamMember.role != CustomerRole.Owner
                    && currentUserId != null
                    && currentUserId != teamMember.contact.contactId,
            role = role
        )
    }
    
    /**
     * Keeps the rest of the state, clears loading, and wraps the message in OnceValue; a null
     * message becomes an empty string.
     */
    private fun handleGetTeamMemberError(throwable: Throwable) {
        mutableState.value = getViewState().copy(isLoading = false, error = OnceValue(throwable.message.orEmpty()))
    }
    
    
    /**
     * Throws only if mutableState has been set to null.
     */
    private fun getViewState(): TeamsDetailState {
        return requireNotNull(mutableState.value)
    }
}

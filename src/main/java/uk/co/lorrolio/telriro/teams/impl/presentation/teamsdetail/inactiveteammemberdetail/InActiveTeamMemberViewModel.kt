/*
 * Holds the screen state for an invite that is not an active member, and maps each loaded, resent
 * or cancelled InviteEntity into labelled detail rows plus an action button. Every update is
 * written to mutableState. state is that same object, currentState requires its value, and each
 * change is a copy of it. resendInvite and cancelInvite call their interactors, then either map
 * the returned invite or pass the exception to showError. The extensions at the end expose the
 * injected repositories and the mapping for the invite lookup step.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail

import androidx.lifecycle.MutableLiveData
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamsRepoImpl
import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import dateformat.DateFormatter
import dispatchers.DispatcherProvider
import errors.UiError
import app.analytics.events.ClickedTeamsMember
import app.invite2.InviteEntityMapper
import app.teams.entity.InviteEntity
import orderformatting.RoleDescriptionFormatter as InviteStatusTextMapper
import teams.ui.TeamsDetailState
import teams.ui.UiAddedByEntity
import teams.ui.UiEmailAddressEntity
import teams.ui.UiInviteStatusEntity
import teams.ui.UiInvitedEntity
import teams.ui.UiRoleEntity
import teams.ui.UiTeamMemberDetailsItemEntity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.teams.impl.domain.entity.InviteStatusEntity
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.CancelInviteInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.InviteInteractorDepsFactory
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.ResendInviteInteractor
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.ButtonState
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail.y0

/**
 * Every writer sets LiveData.value directly, so all state changes must be made on the main thread.
 */
class InActiveTeamMemberViewModel(
    val inviteInteractorDepsFactory: InviteInteractorDepsFactory,
    val inviteStatusTextMapper: InviteStatusTextMapper,
    val cancelInviteInteractor: CancelInviteInteractor,
    val resendInviteInteractor: ResendInviteInteractor,
    val dispatcherProvider: DispatcherProvider,
    val inviteEntityMapper: InviteEntityMapper,
    val tracker: AnalyticsTracker
) : ViewModel() {

    // analytics properties of the shown invite, kept from the first mapping
    var details: Map<String, String>? = null

    /**
     * It starts with a default TeamsDetailState, so currentState has a value from construction on.
     */
    val mutableState = MutableLiveData(TeamsDetailState())

    /**
     * This is the same object as mutableState, not a read-only copy, so it can also be written
     * through.
     */
    val state: MutableLiveData<TeamsDetailState> = mutableState

    /**
     * One-shot events such as CloseScreenEvent go here rather than into the lasting state.
     */
    val singleEvent = SingleUpdateLiveData<Any>()

    fun showError(error: Throwable) {
        // The rows and button of the previous state are kept; only loading stops and the error is
        // attached.
        mutableState.value = currentState().copy(isLoading = false, error = UiError(error))
    }

    fun currentState(): TeamsDetailState {
        return requireNotNull(state.value)
    }

    fun toDetailState(invite: InviteEntity): TeamsDetailState {
        // Properties are computed on every call, but only the first mapping tracks
        // ClickedTeamsMember and stores them. Later resend or cancel results keep the first
        // details for analytics.
        val properties = inviteEntityMapper.toAnalyticsProperties(invite)
        if (details == null) {
            tracker.track(ClickedTeamsMember(properties))
            details = properties
        }
        val textMapper = inviteStatusTextMapper
        // Rows are added in display order: role, email, invited, an optional added-by row, then
        // status.
        val list = ArrayList<UiTeamMemberDetailsItemEntity>()
        val resources = textMapper.resources
        val roleLabel = resources.getString(R.string.team_pending_member_details_role_label)
        val role = invite.role
        list.add(UiRoleEntity(roleLabel, role.name, textMapper.roleTextMapper.y0(role)))
        val emailLabel = resources.getString(R.string.team_pending_member_details_email_label)
        list.add(UiEmailAddressEntity(emailLabel, invite.email))
        val invitedLabel = resources.getString(R.string.team_pending_member_details_invited_label)
        list.add(UiInvitedEntity(invitedLabel, DateFormatter.format(invite.invitedAt, false)))
        val addedBy = invite.addedBy
        // With no addedBy the added-by row is left out, so the list holds four rows instead of
        // five.
        if (addedBy != null) {
            val addedByLabel = resources.getString(R.string.team_pending_member_details_added_by_label)
            // The two names are joined by one space, so a blank last name leaves a trailing space.
            list.add(UiAddedByEntity(addedByLabel, "${addedBy.firstName} ${addedBy.lastName}"))
        }
        val statusLabel = resources.getString(R.string.team_pending_member_details_status_label)
        val status = invite.status
        val statusText = textMapper.statusText(status)
        // This when has no else and names every status, so a new status value would need an icon
        // here.
        val icon = when (status) {
            InviteStatusEntity.PENDING -> R.drawable.ic_status_pending
            InviteStatusEntity.EXPIRED, InviteStatusEntity.UNKNOWN -> R.drawable.ic_status_failed
            InviteStatusEntity.CANCELLED -> R.drawable.ic_block_grey_24px
            InviteStatusEntity.DECLINED -> R.drawable.ic_cancel_red_24px
            InviteStatusEntity.ACCEPTED -> R.drawable.ic_status_complete
        }
        list.add(UiInviteStatusEntity(statusLabel, icon, statusText))
        val current = currentState()
        // Cancelled, expired and declined invites get RESEND, and pending ones get CANCEL.
        // ACCEPTED and UNKNOWN get null, which makes the lambda's action case do nothing.
        val buttonState = when (status) {
            InviteStatusEntity.CANCELLED, InviteStatusEntity.EXPIRED, InviteStatusEntity.DECLINED -> ButtonState.RESEND
            InviteStatusEntity.PENDING -> ButtonState.CANCEL
            else -> null
        }
        // copy keeps every field not named here; any earlier error is cleared.
        return current.copy(isLoading = false, uiTeamMemberDetailsItemEntityList = list, email = invite.email, buttonState = buttonState, error = null)
    }

    // Resends the invite and shows the updated invite, or the error
    suspend fun resendInvite(inviteId: String) {
        try {
            // The returned invite is mapped again, so the screen shows its new status. For
            // example, a PENDING invite that comes back CANCELLED switches the button from CANCEL
            // to RESEND.
            mutableState.value = toDetailState(resendInviteInteractor(inviteId))
        } catch (e: Exception) {
            // Any failure from the interactor or from mapping ends loading and leaves the old rows
            // on screen with the error.
            showError(e)
        }
    }

    // Cancels the invite and shows the updated invite, or the error
    suspend fun cancelInvite(inviteId: String) {
        try {
            // On success the cancelled invite replaces the rows, and the button follows its
            // returned status.
            mutableState.value = toDetailState(cancelInviteInteractor(inviteId))
        } catch (e: Exception) {
            showError(e)
        }
    }

    /** Back pressed: the screen is closed through singleEvent, as the close action does. */
    fun onBackPressed() {
        singleEvent.value = CloseScreenEvent
    }
}

/** The invite lookup's repositories, under the names the loading step uses. */
internal val InActiveTeamMemberViewModel.inviteDetailsInteractor: InviteInteractorDepsFactory
    get() = inviteInteractorDepsFactory

/**
 * This getter and the one below only rename fields; no lookup happens in them.
 */
internal val InviteInteractorDepsFactory.sessionRepository: CustomersRepoImpl get() = customersRepo

internal val InviteInteractorDepsFactory.teamsRepository: TeamsRepoImpl get() = teamsRepo

/** The selected customer's id, which the invite lookup takes as the merchant id. */
internal fun CustomersRepoImpl.getMerchantId(): String = getSelectedCustomerId()

/** One invite of the selected customer, or null when none has [inviteId]. */
internal suspend fun TeamsRepoImpl.getInviteDetails(customerId: String, inviteId: String) =
    getInvite(customerId, inviteId)

/** The screen state for the loaded invite; a missing invite fails the success step. */
internal fun InActiveTeamMemberViewModel.mapInviteDetails(invite: InviteEntity?): TeamsDetailState =
    toDetailState(requireNotNull(invite))

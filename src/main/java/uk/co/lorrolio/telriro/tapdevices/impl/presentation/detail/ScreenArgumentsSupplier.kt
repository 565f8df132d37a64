/*
 * Produces one value from a source object, choosing the branch by caseId. Each branch casts source
 * to a fixed type and throws ClassCastException if it doesn't match. Most branches read a
 * fragment's argument Bundle and build an analytics screen event, turning absent strings into
 * empty strings. Other branches read stored preferences into a MutableStateFlow, call an action on
 * the source and return its result, or return a coroutine dispatcher. Callers must pair each
 * caseId with a source of the type that branch expects.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import androidx.compose.runtime.e0_2
import dispatchers.DispatcherProvider
import events.EditMemberRoleScreenEvent
import events.EditRoleLocationsSuccessScreenEvent
import events.EditRoleScreenEvent
import events.EditTransferReferenceScreenEvent
import app.analytics.events.ParameterisedScreenEvent
import app.analytics.events.RemoveContactScreen
import app.analytics.events.JalsaRenDetailsScreen
import java.math.BigDecimal
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import app.preferences.TelriroPreferences
import preferences.PreferencesProvider as LearnMoreTransferTimesRepository
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.TeamsPermissionsFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.TeamMemberEditLocationFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.TeamMemberEditRoleFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.EditRoleLocationsSuccessFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.TeamMemberRemoveFragment
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore.LearnMoreTransactionChargesFragment
import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email.EmailReceiptViewModel
import uk.co.lorrolio.telriro.transferpresentation.details.landing.TransferDetailsLandingFragment
import uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.TransferReferenceEditFragment

// caseId selects which value this supplier produces from its source.
class ScreenArgumentsSupplier(
    private val source: Any,
    private val caseId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Any caseId outside 0 to 12, negative values included, falls to the else branch.
        return when(caseId) {
            0 -> with(source as TapDevicesDetailFragment) {
                // requireArguments throws if the fragment has no Bundle. A missing key yields the
                // empty-string default instead of null.
                val locationId = requireArguments().getString("KEY_LOCATION_ID", "")
                val terminalId = requireArguments().getString("KEY_TERMINAL_ID", "")
                val status = requireArguments().getString("KEY_STATUS_ID", "")
                JalsaRenDetailsScreen(locationId, terminalId, status)
            }
            // The stored role name falls back to "None" and goes through CustomerRole.valueOf,
            // which throws IllegalArgumentException for any name that is not a constant. The flow
            // starts with that role.
            1 -> MutableStateFlow(
                CustomerRole.valueOf(
                    with(source as h) {
                        (b as TelriroPreferences).getString(
                            Persister.Key.TEAM_MEMBER_SELECTED_ROLE,
                            "None"
                        )
                    }
                )
            )
            2 -> with(source as TeamsPermissionsFragment) {
                // Unlike case 0, a null arguments Bundle gives an empty roleName here instead of
                // throwing.
                val roleName = arguments?.getString("role") ?: ""
                val params = mapOf(
                    "roleName" to roleName
                )
                EditRoleScreenEvent(
                    scanAreaName = "editRole",
                    trackingCategory = TrackingCategory.TEAM_MEMBERS.trackedValue,
                    params = params
                )
            }
            // Cases 3 and 4 read the same three keys into the same parameter names. They differ
            // only in the event type and the scan area name.
            3 -> with(source as TeamMemberEditLocationFragment) {
                val contactId = arguments?.getString("contact_id") ?: ""
                val memberStatus = arguments?.getString("status") ?: ""
                val memberRole = arguments?.getString("role") ?: ""
                val params = mapOf(
                    "memberContactId" to contactId,
                    "memberStatus" to memberStatus,
                    "memberRole" to memberRole
                )
                ParameterisedScreenEvent(
                    "editlocationAccess",
                    TrackingCategory.TEAM_MEMBERS.trackedValue,
                    params
                )
            }
            4 -> with(source as TeamMemberEditRoleFragment) {
                val contactId = arguments?.getString("contact_id") ?: ""
                val memberStatus = arguments?.getString("status") ?: ""
                val memberRole = arguments?.getString("role") ?: ""
                val params = mapOf(
                    "memberContactId" to contactId,
                    "memberStatus" to memberStatus,
                    "memberRole" to memberRole
                )
                EditMemberRoleScreenEvent(
                    scanAreaName = "editMemberRole",
                    trackingCategory = TrackingCategory.TEAM_MEMBERS.trackedValue,
                    params = params
                )
            }
            5 -> with(source as EditRoleLocationsSuccessFragment) {
                // Only the two known update kinds produce an event. A null Bundle, a missing key
                // or any other value makes this branch return null. Both kinds send the same three
                // member parameters and differ only in scanAreaName.
                when (arguments?.getString("key_updated_state")) {
                    "role_updated" -> {
                        val contactId = arguments?.getString("contact_id") ?: ""
                        val memberStatus = arguments?.getString("status") ?: ""
                        val memberRole = arguments?.getString("role") ?: ""
                        val params = mapOf(
                            "memberContactId" to contactId,
                            "memberStatus" to memberStatus,
                            "memberRole" to memberRole
                        )
                        EditRoleLocationsSuccessScreenEvent(
                            scanAreaName = "editMemberRoleSuccess",
                            trackingCategory = TrackingCategory.TEAM_MEMBERS.trackedValue,
                            params = params
                        )
                    }
                    "location_updated" -> {
                        val contactId = arguments?.getString("contact_id") ?: ""
                        val memberStatus = arguments?.getString("status") ?: ""
                        val memberRole = arguments?.getString("role") ?: ""
                        val params = mapOf(
                            "memberContactId" to contactId,
                            "memberStatus" to memberStatus,
                            "memberRole" to memberRole
                        )
                        EditRoleLocationsSuccessScreenEvent(
                            scanAreaName = "editLocationAccessSuccess",
                            trackingCategory = TrackingCategory.TEAM_MEMBERS.trackedValue,
                            params = params
                        )
                    }
                    else -> null
                }
            }
            6 -> with(source as TeamMemberRemoveFragment) {
                // requireArguments throws when no Bundle is set, and a missing contact id becomes
                // the empty string.
                val contactId = requireArguments().getString("KEY_CONTACT_ID", "")
                RemoveContactScreen(contactId)
            }
            7 -> with(source as LearnMoreTransactionChargesFragment) {
                // Posts Unit to the view model's closeEvent. This branch acts for that side effect
                // rather than reading any screen data.
                viewModel.closeEvent.postValue(Unit)
            }
            8 -> androidx.compose.runtime.c_2.I(source as BigDecimal, e0_2.e)
            9 -> with(source as EmailReceiptViewModel) {
                // Calls onBackClick for its effect, and the branch yields whatever that call
                // returns.
                onBackClick()
            }
            10 -> with(source as TransferDetailsLandingFragment) {
                // requireNotNull throws IllegalArgumentException when arguments is null. The cast
                // to String fails when the key is missing, because getString then returns null.
                requireNotNull(arguments)
                    .getString("KEY_UI_TRANSFER_ID") as String
            }
            11 -> with(source as LearnMoreTransferTimesRepository) {
                // Reads the flag through the persister, which must be a TelriroPreferences. The
                // flag is looked up by the key's enum name.
                val preferences = persister as TelriroPreferences
                val key = Persister.Key.LEARN_MORE_TRANSFER_TIMES_CLOSED
                val prefs = preferences.preferences
                val isClosed = prefs.getBoolean(
                    key.name,
                    false
                )
                // The flow holds the negation of the stored flag. If the flag was never stored it
                // defaults to false, so the flow starts at true.
                MutableStateFlow(!isClosed)
            }
            12 -> with(source as TransferReferenceEditFragment) {
                // A missing locationId becomes the empty string. requireArguments throws when no
                // Bundle is set.
                val locationId = requireArguments().getString("locationId", "")
                EditTransferReferenceScreenEvent(
                    scanAreaName = "editTransferReference",
                    trackingCategory = TrackingCategory.TRANSFERS.trackedValue,
                    params = mapOf("locationId" to locationId)
                )
            }
            else -> with(source as DispatcherProvider) {
                // Returns Dispatchers.IO for every caseId not matched above, once source passes
                // the DispatcherProvider cast.
                Dispatchers.IO
            }
        }
    }
}

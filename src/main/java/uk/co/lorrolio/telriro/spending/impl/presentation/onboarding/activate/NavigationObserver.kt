/*
 * Sends each value from an Android Observer to one of many handlers, picked by an integer kind
 * fixed when the observer is built. For kinds 0 to 15 and 24, 27 and 28, the target is a function
 * object that gets the value directly. For the other listed kinds, and for every kind not listed,
 * the target is a fragment, and onChanged turns each navigation event into a NavController call
 * with a Bundle of arguments. getFunctionDelegate maps the same kind to the function the observer
 * stands for, and equals and hashCode both depend only on that delegate. A kind that doesn't match
 * the target's class fails with a ClassCastException at the first cast.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.altalix.analytics.EventName
import com.google.android.gms.internal.mlkit_vision_barcode.H0_2
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.c
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.d
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import java.math.BigDecimal
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import app.analytics.events.ElementEvent
import app.navigation4.NavigationEvent
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue
import uk.co.lorrolio.telriro.core.extensions.navigateToAction
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.domain.entity.transactions.DccEntity
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.ActionDispatcher
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing.KbaLandingBoolLambda
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions.NavigationCallbackAdapter
import uk.co.lorrolio.telriro.spending.impl.presentation.otp.OtpCallbackAdapter
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyInputForwarder
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status.SendMoneyStatusCallbackLambda
import uk.co.lorrolio.telriro.spending.impl.presentation.settings.SettingsCallbackAdapter
import uk.co.lorrolio.telriro.spending.impl.presentation.settings.information.InformationEventMapper
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementCallbackAdapter
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.details.DetailsActionAdapter
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.TransactionClickHandler
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.LocationSelectionEmpty
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.OpenTeamsInvite
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.TeamsLocationFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.TeamsLocationNavigationEvent
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.PermissionSelectionByName
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.PermissionSelectionNone
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.TeamsPermissionsFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.TeamsPermissionsNavigationEvent
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.RoleAddAdminChoice
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.RoleAddDefaultChoice
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.RoleAddOwnerChoice
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.RoleAddViewerChoice
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.TeamsAddRoleFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.TeamsAddRoleNavigationEvent
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.NavigateRoleItem
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.RoleItemDismiss
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.TeamsEditRolesFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.TeamsEditRolesNavigationEvent
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.EditLocationsDefaults
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.EditRoleLocationsSuccess
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.TeamMemberEditLocationFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.TeamMemberEditLocationNavigationEvent
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.EditRoleDefaults
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.NavigateEditRoleLocationsSuccessItem
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.TeamMemberEditRoleFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.TeamMemberEditRoleNavigationEvent
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.EditRoleLocationsNavigationEvent
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.EditRoleLocationsSuccessFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail.InActiveTeamMemberFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail.InActiveTeamMemberNavigationEvent
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.TeamsViewLocationFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.TeamsViewLocationNavigationEvent
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListFragment
import app.teammember.OpenActiveTeamMemberDetail
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.event.OpenAddRole
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.event.OpenEditRoles
import app.teammember.OpenInActiveTeamMemberDetail
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.event.TeamsListNavigationEvent
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.TransactionDetailsSummaryFragment
import transactions.actions.OpenDccDetails
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.event.StartCardHolderDetails
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.event.StartCharges
import transactions.actions.StartCollection
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.event.StartDigitalReceipt
import transactions.actions.StartRefund
import transactions.actions.StartRelease
import transactions.actions.StartReversal
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.event.StartTransactionDetails
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.event.TransactionDetailsSummaryNavigationEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel.TransactionDetailsSummaryViewModel
import app.ui.users.UiActiveUserItemEntity
import app.ui.users.UiInActiveUserItemEntity

/**
 * Observer adapter that routes each emitted value to the callback or fragment handler
 * selected by [kind].
 */
class NavigationObserver(
  val target: Any,
  val kind: Int,
) : Observer<Any?>, FunctionAdapter {
  /** The edit success screen's observer (kind 22), as that fragment builds it. */
  constructor(fragment: EditRoleLocationsSuccessFragment) : this(fragment, 22)

  /** The pending member screen's observer (kind 23), as that fragment builds it. */
  constructor(fragment: InActiveTeamMemberFragment) : this(fragment, 23)

  /**
   * Two observers are equal when both are Observer and FunctionAdapter and their delegates are
   * equal; class and kind are not compared. For example, kinds 0 and 1 built on the same target
   * are equal, because both return the target itself as the delegate. Anything that is not both an
   * Observer and a FunctionAdapter is never equal to this object.
   */
  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      false
    }

  /**
   * For function-object kinds the target itself is returned after a cast. For fragment kinds a new
   * FunctionReferenceImpl is built on every call, naming the handler method and its JVM
   * descriptor. Equality then depends on Kotlin callable references comparing receiver, owner,
   * name and signature, not object identity. The descriptor strings must match the fragments' real
   * method signatures for references to agree.
   */
  override fun getFunctionDelegate(): Function<*> =
    when (kind) {
      // Kinds 0 and 1, and likewise 4 and 5 and 10 to 13, share one delegate type, so observers of
      // those kinds on one target cannot be told apart by equals or hashCode.
      0, 1 -> target as ActivateScreenActionLambda
      2 -> target as KbaLandingBoolLambda
      3 -> target as NavigationCallbackAdapter
      4, 5 -> target as OtpCallbackAdapter
      6 -> target as SendMoneyInputForwarder
      7 -> target as SendMoneyStatusCallbackLambda
      8 -> target as SettingsCallbackAdapter<*>
      9 -> target as InformationEventMapper
      10, 11, 12, 13 -> target as StatementCallbackAdapter
      14 -> target as DetailsActionAdapter
      15 -> target as TransactionClickHandler
      // Arity 1 matches the single event parameter of onNavigationEvent, and the descriptor ending
      // in V marks a method that returns nothing.
      16 -> FunctionReferenceImpl(1, target as TeamsLocationFragment,
          TeamsLocationFragment::class.java, "onNavigationEvent",
          "onNavigationEvent(Luk/co/lorrolio/telriro/teams/impl/presentation/selection/location/TeamsLocationNavigationEvent;)V",
          0)
      17 -> FunctionReferenceImpl(1, target as TeamsPermissionsFragment,
          TeamsPermissionsFragment::class.java, "onNavigationEvent",
          "onNavigationEvent(Luk/co/lorrolio/telriro/teams/impl/presentation/selection/permission/TeamsPermissionsNavigationEvent;)V",
          0)
      18 -> FunctionReferenceImpl(1, target as TeamsAddRoleFragment,
          TeamsAddRoleFragment::class.java, "onNavigationEvent",
          "onNavigationEvent(Luk/co/lorrolio/telriro/teams/impl/presentation/selection/role/add/TeamsAddRoleNavigationEvent;)V",
          0)
      19 -> FunctionReferenceImpl(1, target as TeamsEditRolesFragment,
          TeamsEditRolesFragment::class.java, "onNavigationEvent",
          "onNavigationEvent(Luk/co/lorrolio/telriro/teams/impl/presentation/selection/role/editRoles/TeamsEditRolesNavigationEvent;)V",
          0)
      20 -> FunctionReferenceImpl(1, target as TeamMemberEditLocationFragment,
          TeamMemberEditLocationFragment::class.java, "onNavigationEvent",
          "onNavigationEvent(Luk/co/lorrolio/telriro/teams/impl/presentation/teamsdetail/editLocations/TeamMemberEditLocationNavigationEvent;)V",
          0)
      21 -> FunctionReferenceImpl(1, target as TeamMemberEditRoleFragment,
          TeamMemberEditRoleFragment::class.java, "onNavigationEvent",
          "onNavigationEvent(Luk/co/lorrolio/telriro/teams/impl/presentation/teamsdetail/editRole/TeamMemberEditRoleNavigationEvent;)V",
          0)
      // Kind 22 is also what the EditRoleLocationsSuccessFragment constructor passes, so that path
      // and an explicit (fragment, 22) build equal observers.
      22 -> FunctionReferenceImpl(1, target as EditRoleLocationsSuccessFragment,
          EditRoleLocationsSuccessFragment::class.java, "onNavigationEvent",
          "onNavigationEvent(Luk/co/lorrolio/telriro/teams/impl/presentation/teamsdetail/editRoleLocationsSuccess/EditRoleLocationsNavigationEvent;)V",
          0)
      23 -> FunctionReferenceImpl(1, target as InActiveTeamMemberFragment,
          InActiveTeamMemberFragment::class.java, "onNavigationEvent",
          "onNavigationEvent(Luk/co/lorrolio/telriro/teams/impl/presentation/teamsdetail/inactiveteammemberdetail/InActiveTeamMemberNavigationEvent;)V",
          0)
      // Kinds 24, 27 and 28 are not consecutive but share the ActionDispatcher delegate, and they
      // share its dispatch in onChanged too.
      24, 27, 28 -> target as ActionDispatcher
      25 -> FunctionReferenceImpl(1, target as TeamsViewLocationFragment,
          TeamsViewLocationFragment::class.java, "onNavigationEvent",
          "onNavigationEvent(Luk/co/lorrolio/telriro/teams/impl/presentation/teamsdetail/viewLocations/TeamsViewLocationNavigationEvent;)V",
          0)
      // Kind 26 is the last kind with its own case. Any other value, including negatives and
      // numbers above 28, falls to the fallback, which treats the target as a
      // TransactionDetailsSummaryFragment and names handleNavigationEvent rather than
      // onNavigationEvent.
      26 -> FunctionReferenceImpl(1, target as TeamsListFragment,
          TeamsListFragment::class.java, "onNavigationEvent",
          "onNavigationEvent(Luk/co/lorrolio/telriro/teams/impl/presentation/teamslist/event/TeamsListNavigationEvent;)V",
          0)
      else -> FunctionReferenceImpl(1, target as TransactionDetailsSummaryFragment,
          TransactionDetailsSummaryFragment::class.java, "handleNavigationEvent",
          "handleNavigationEvent(Luk/co/lorrolio/telriro/transactions/impl/presentation/details/landing/event/TransactionDetailsSummaryNavigationEvent;)V",
          0)
    }

  /**
   * hashCode agrees with equals because both use only the delegate. For fragment kinds, each call
   * allocates a fresh reference object before hashing it.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  /**
   * The kind picks the branch. Most branches cast t to a non-null type, so a null value throws
   * there. Kind 23 casts to a nullable type and simply does nothing on null. Event subtypes that a
   * branch does not name fall through with no navigation.
   */
  public override fun onChanged(t: Any?) {
    when (kind) {
      // The value is passed on as it arrived, with no cast, so the function object alone decides
      // what to accept.
      0, 1 -> (target as ActivateScreenActionLambda).invoke(t)
      2 -> (target as KbaLandingBoolLambda).invoke(t)
      // Kind 3 casts to NavigationEvent before invoking, so a value of another type throws here
      // and the adapter never runs.
      3 -> (target as NavigationCallbackAdapter).invoke(t as NavigationEvent)
      4, 5 -> (target as OtpCallbackAdapter).invoke(t)
      6 -> (target as SendMoneyInputForwarder).invoke(t)
      7 -> (target as SendMoneyStatusCallbackLambda).invoke(t)
      // The cast to SettingsCallbackAdapter with an Any? type argument is unchecked, because
      // generics are erased. A mismatched element type only surfaces inside the adapter.
      8 -> (target as SettingsCallbackAdapter<Any?>).invoke(t)
      9 -> (target as InformationEventMapper).invoke(t)
      // For kinds 10 to 13, the cast to Any rejects a null value before it reaches the adapter.
      10, 11, 12, 13 -> (target as StatementCallbackAdapter).invoke(t as Any)
      14 -> (target as DetailsActionAdapter).invoke(t)
      15 -> (target as TransactionClickHandler).invoke(t)
      // Kind 16 handles the location selection screen. OpenTeamsInvite opens the invite screen
      // with the chosen ids, and LocationSelectionEmpty goes back one step.
      16 -> {
        val it: TeamsLocationNavigationEvent = t as TeamsLocationNavigationEvent
        val fragment: TeamsLocationFragment = target as TeamsLocationFragment
        when (it) {
          is OpenTeamsInvite -> {
            // findNavController walks up from the fragment to its NavHost. It throws
            // IllegalStateException if the fragment is not hosted in one, so this requires the
            // fragment to be attached.
            val navController: NavController = NavHostFragment.findNavController(fragment)
            val locationId: List<*> = it.locationIds
            val action: Int = R.id.action_teamsLocationFragment_to_teamsInviteFragment
            // The whole list of location ids goes under the single key location_id.
            val args: Bundle = bundleOf(Pair("location_id", locationId))
            // navigateToAction here is this file's private wrapper, with the controller first. It
            // forwards to the NavController extension of the same name, and args default to null
            // when omitted.
            navigateToAction(navController, action, args)
          }
          is LocationSelectionEmpty -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            // navigateUp returns to the previous destination, so an empty selection just leaves
            // the screen.
            navController.navigateUp()
          }
        }
      }
      // Kind 17 handles the permissions screen. PermissionSelectionNone goes back, and
      // PermissionSelectionByName jumps to the teams list, carrying the chosen name under the key
      // MESSAGE.
      17 -> {
        val it: TeamsPermissionsNavigationEvent = t as TeamsPermissionsNavigationEvent
        val fragment: TeamsPermissionsFragment = target as TeamsPermissionsFragment
        when (it) {
          is PermissionSelectionNone -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            navController.navigateUp()
          }
          is PermissionSelectionByName -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            val message: String = it.name
            val action: Int = R.id.action_teamsPermissionsFragment_to_teamsListFragment
            val args: Bundle = bundleOf(Pair("MESSAGE", message))
            navigateToAction(navController, action, args)
          }
        }
      }
      // Kind 18 handles the add role screen. Three of the four choices navigate to a fixed
      // destination with no arguments. RoleAddAdminChoice instead calls the fragment's own
      // navigateBack and never touches the NavController.
      18 -> {
        val it: TeamsAddRoleNavigationEvent = t as TeamsAddRoleNavigationEvent
        val fragment: TeamsAddRoleFragment = target as TeamsAddRoleFragment
        when (it) {
          is RoleAddOwnerChoice -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            val action: Int = R.id.action_teamsRoleFragment_to_teamsLocationFragment
            // With no Bundle passed, the wrapper sends null args to the extension.
            navigateToAction(navController, action)
          }
          is RoleAddDefaultChoice -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            val action: Int = R.id.action_teamsRoleFragment_to_teamsInviteFragment
            navigateToAction(navController, action)
          }
          is RoleAddViewerChoice -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            val action: Int = R.id.action_teamsRoleFragment_to_teamsLearnMoreFragment
            navigateToAction(navController, action)
          }
          is RoleAddAdminChoice -> {
            // This is the only branch in kind 18 that delegates to a fragment method, so its
            // behaviour lives in TeamsAddRoleFragment.
            fragment.navigateBack()
          }
        }
      }
      // Kind 19 handles the edit roles list. A tapped role string is sent under the key role to
      // the permissions screen, and a dismiss goes back.
      19 -> {
        val it: TeamsEditRolesNavigationEvent = t as TeamsEditRolesNavigationEvent
        val fragment: TeamsEditRolesFragment = target as TeamsEditRolesFragment
        when (it) {
          is NavigateRoleItem -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            val role: String = it.role
            val action: Int = R.id.action_teamsEditRolesFragment_to_teamsPermissionsFragment
            val args: Bundle = bundleOf(Pair("role", role))
            navigateToAction(navController, action, args)
          }
          is RoleItemDismiss -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            navController.navigateUp()
          }
        }
      }
      // Kind 20 handles the location editor. On success it forwards the contact id from the event,
      // plus the status and role this fragment was opened with. It also sets key_updated_state to
      // location_updated, so the success screen knows the locations changed.
      20 -> {
        val it: TeamMemberEditLocationNavigationEvent = t as TeamMemberEditLocationNavigationEvent
        val fragment: TeamMemberEditLocationFragment = target as TeamMemberEditLocationFragment
        when (it) {
          is EditRoleLocationsSuccess -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            val details: String = it.contactId
            // If the fragment has no arguments or lacks the key, the value becomes an empty
            // string. For example, with arguments holding only role=admin, detailsState is "" and
            // detailsRole is "admin".
            val detailsState: String = fragment.arguments?.getString("status") ?: ""
            val detailsRole: String = fragment.arguments?.getString("role") ?: ""
            val action: Int =
                R.id.action_teamMemberEditLocationFragment_to_editRoleLocationsSuccessFragment
            val args: Bundle = bundleOf(Pair("contact_id", details), Pair("key_updated_state",
                "location_updated"), Pair("status", detailsState), Pair("role", detailsRole))
            navigateToAction(navController, action, args)
          }
          is EditLocationsDefaults -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            navController.navigateUp()
          }
        }
      }
      // Kind 21 mirrors kind 20 for the role editor. Here the role comes from the event rather
      // than the fragment's arguments, and key_updated_state is role_updated.
      21 -> {
        val it: TeamMemberEditRoleNavigationEvent = t as TeamMemberEditRoleNavigationEvent
        val fragment: TeamMemberEditRoleFragment = target as TeamMemberEditRoleFragment
        when (it) {
          is NavigateEditRoleLocationsSuccessItem -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            val contactId: String = it.contactId
            val role: String = it.role
            // Only status is read from the fragment's own arguments, and a missing bundle or key
            // gives an empty string.
            val userState: String = fragment.arguments?.getString("status") ?: ""
            val action: Int =
                R.id.action_teamMemberEditRoleFragment_to_editRoleLocationsSuccessFragment
            val args: Bundle = bundleOf(Pair("contact_id", contactId), Pair("role", role),
                Pair("status", userState), Pair("key_updated_state", "role_updated"))
            navigateToAction(navController, action, args)
          }
          is EditRoleDefaults -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            navController.navigateUp()
          }
        }
      }
      // Kind 22 does not check the event subtype. Every event opens the active member screen with
      // the contact id under KEY_CONTACT_ID, which is upper case, unlike the contact_id key the
      // success screen receives.
      22 -> {
        val it: EditRoleLocationsNavigationEvent = t as EditRoleLocationsNavigationEvent
        val fragment: EditRoleLocationsSuccessFragment = target as
            EditRoleLocationsSuccessFragment
        val navController: NavController = NavHostFragment.findNavController(fragment)
        val contactId: String = it.contactId
        val action: Int =
            R.id.action_editRoleLocationsSuccessFragment_to_activeTeamMemberFragment
        val args: Bundle = bundleOf(Pair("KEY_CONTACT_ID", contactId))
        navigateToAction(navController, action, args)
      }
      23 -> {
        // This is the only fragment branch that casts to a nullable type. A null value fails the
        // `is` check below and does nothing, instead of throwing.
        val it: InActiveTeamMemberNavigationEvent? = t as InActiveTeamMemberNavigationEvent?
        val fragment: InActiveTeamMemberFragment = target as InActiveTeamMemberFragment
        when (it) {
          is InActiveTeamMemberNavigationEvent -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            navController.navigateUp()
          }
        }
      }
      // All three kinds hand the raw value to the same ActionDispatcher, matching their shared
      // delegate.
      24, 27, 28 -> (target as ActionDispatcher).invoke(t)
      // Kind 25 navigates up for every event. A null value throws at the non-null cast before
      // reaching the `when`.
      25 -> {
        val it: TeamsViewLocationNavigationEvent = t as TeamsViewLocationNavigationEvent
        val fragment: TeamsViewLocationFragment = target as TeamsViewLocationFragment
        when (it) {
          is TeamsViewLocationNavigationEvent -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            navController.navigateUp()
          }
        }
      }
      // Kind 26 handles the teams list. It opens the add role screen, the edit roles screen, or
      // the detail screen for an active or a pending member.
      26 -> {
        val it: TeamsListNavigationEvent = t as TeamsListNavigationEvent
        val fragment: TeamsListFragment = target as TeamsListFragment
        when (it) {
          is OpenAddRole -> {
            // shouldShowEmptyState is read before the arguments are cleared and then sent on as
            // IS_FROM_HOMEPAGE.
            val shouldShowEmpty: Boolean = fragment.shouldShowEmptyState
            val bundle: Bundle? = fragment.arguments
            // This clears the fragment's own arguments bundle in place, so later reads of its
            // arguments see none of the earlier keys. If there are no arguments, nothing happens.
            bundle?.clear()
            val args: Bundle = bundleOf(Pair("IS_FROM_HOMEPAGE", shouldShowEmpty))
            // Both branches use the same action and the same args. The empty-state branch calls
            // NavController.navigate directly with null NavOptions, while the other goes through
            // the navigateToAction wrapper.
            if (shouldShowEmpty) {
              val navController: NavController = NavHostFragment.findNavController(fragment)
              val action: Int = R.id.action_teamsListFragment_to_teamsAddRoleFragment
              navController.navigate(action, args, null)
            } else {
              val navController: NavController = NavHostFragment.findNavController(fragment)
              val action: Int = R.id.action_teamsListFragment_to_teamsAddRoleFragment
              navigateToAction(navController, action, args)
            }
          }
          is OpenEditRoles -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            val action: Int = R.id.action_teamsListFragment_to_teamsEditRolesFragment
            navigateToAction(navController, action)
          }
          is OpenActiveTeamMemberDetail -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            // The active member is opened by contact id. role may be null, and bundleOf then
            // stores a null value under role.
            val it_: UiActiveUserItemEntity = it.uiTeamMemberItemEntity
            val contactId: String = it_.contactId
            val role: String? = it_.role
            val action: Int =
                R.id.action_teamsListFragment_to_activeTeamMemberFragment
            val args: Bundle = bundleOf(Pair("KEY_CONTACT_ID", contactId), Pair("role", role))
            navigateToAction(navController, action, args)
          }
          is OpenInActiveTeamMemberDetail -> {
            // A pending member is opened by invite id rather than contact id. role and status may
            // each be null and are stored as null values.
            val it_: UiInActiveUserItemEntity = it.uiTeamMemberItemEntity
            val navController: NavController = NavHostFragment.findNavController(fragment)
            val invite: String = it_.inviteId
            val role: String? = it_.role
            val status: String? = it_.status
            val action: Int =
                R.id.action_teamsListFragment_to_inactiveTeamMemberFragment
            val args: Bundle = bundleOf(Pair("INVITE_ID", invite), Pair("role", role),
                Pair("status", status))
            navigateToAction(navController, action, args)
          }
        }
      }
      else -> {
        // The fallback handles any kind not matched above. Each transaction action either builds
        // its own Bundle and action id, or hands the pieces to an H0_2 call together with a
        // PreAuthOption.
        val navigationEvent: TransactionDetailsSummaryNavigationEvent =
            t as TransactionDetailsSummaryNavigationEvent
        val fragment: TransactionDetailsSummaryFragment = target as TransactionDetailsSummaryFragment
        when (navigationEvent) {
          is StartRefund -> {
            val vm: TransactionDetailsSummaryViewModel = fragment.viewModel
            val transactionId: String = fragment.transactionId
            val transactionId_: String = vm.errorMessageFormatter.format(transactionId)
            val eventName: String = EventName.ClickedElement.value
            val categoryName: String =
                TrackingCategory.TRANSACTION_DETAILS.trackedValue
            val actionLabel: String = "issue_refund"
            val props: Map<String, String> =
                z0_2.q(TrackingValue.PROPERTY_VALUE.trackedValue,
                transactionId_)
            val event: ElementEvent = ElementEvent(eventName, categoryName, actionLabel, props)
            vm.tracker.track(event)
            val navController: NavController = NavHostFragment.findNavController(fragment)
            val transactionId__: String = fragment.transactionId
            val amount: BigDecimal = navigationEvent.amount
            // KEY_LOCATION_ID is filled from fragment.transactionType, the same pairing every
            // branch in this fallback uses.
            val locationId: String = fragment.transactionType
            val currency: CurrencyType = navigationEvent.currency
            // isFaceToFace may be null, and is then stored as a null value under
            // KEY_IS_FACE_TO_FACE.
            val isFaceToFace: Boolean? = navigationEvent.isFaceToFace
            val action: Int =
                R.id.action_transactionDetailsSummaryFragment_to_navigation_refund
            val args: Bundle = bundleOf(Pair("KEY_TRANSACTION_ID", transactionId__),
                Pair("KEY_TRANSACTION_AMOUNT", amount), Pair("KEY_LOCATION_ID", locationId),
                Pair("KEY_TRANSACTION_CURRENCY", currency), Pair("KEY_IS_FACE_TO_FACE",
                isFaceToFace))
            navigateToAction(navController, action, args)
          }
          is StartCollection -> {
            // Collection records no tracking event. It passes the controller, transaction id,
            // event amount, transactionType, event currency and PreAuthOption.COLLECT to H0_2.c.
            H0_2.c(
                NavHostFragment.findNavController(fragment), fragment.transactionId,
                navigationEvent.amount, fragment.transactionType, navigationEvent.currency,
                PreAuthOption.COLLECT)
          }
          is StartDigitalReceipt -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            val transactionId: String = fragment.transactionId
            val locationId: String = fragment.transactionType
            val action: Int =
                R.id.action_transactionDetailsSummaryFragment_to_digitalReceipt
            val args: Bundle = bundleOf(Pair("KEY_TRANSACTION_ID", transactionId),
                Pair("KEY_LOCATION_ID", locationId))
            navigateToAction(navController, action, args)
          }
          is StartReversal -> {
            // A reversal tracks the same kind of event as a refund but with the label
            // issue_reversal. It then opens the confirmation screen with the payment type from the
            // event and no face-to-face flag.
            val vm: TransactionDetailsSummaryViewModel = fragment.viewModel
            val transactionId: String = fragment.transactionId
            val transactionId_: String = vm.errorMessageFormatter.format(transactionId)
            val eventName: String = EventName.ClickedElement.value
            val categoryName: String =
                TrackingCategory.TRANSACTION_DETAILS.trackedValue
            val actionLabel: String = "issue_reversal"
            val props: Map<String, String> =
                z0_2.q(TrackingValue.PROPERTY_VALUE.trackedValue,
                transactionId_)
            val event: ElementEvent = ElementEvent(eventName, categoryName, actionLabel, props)
            vm.tracker.track(event)
            val navController: NavController = NavHostFragment.findNavController(fragment)
            val transactionId__: String = fragment.transactionId
            val amount: BigDecimal = navigationEvent.amount
            val currency: CurrencyType = navigationEvent.currency
            val paymentType: String = navigationEvent.paymentType
            val locationId: String = fragment.transactionType
            val action: Int =
                R.id.action_transactionDetailsSummaryFragment_to_confirmationFragment
            val args: Bundle = bundleOf(Pair("KEY_TRANSACTION_ID", transactionId__),
                Pair("KEY_TRANSACTION_AMOUNT", amount), Pair("KEY_TRANSACTION_CURRENCY", currency),
                Pair("KEY_PAYMENT_TYPE", paymentType), Pair("KEY_LOCATION_ID", locationId))
            navigateToAction(navController, action, args)
          }
          is StartRelease -> {
            // Release mirrors collection but calls H0_2.d with PreAuthOption.RELEASE, and also
            // records no tracking event.
            H0_2.d(
                NavHostFragment.findNavController(fragment), fragment.transactionId,
                navigationEvent.amount, fragment.transactionType, navigationEvent.currency,
                PreAuthOption.RELEASE)
          }
          is StartCharges -> {
            // Charges, card holder details and transaction details all send the same two
            // arguments, the transaction id and transactionType as location id. They differ only
            // in the action id.
            val navController: NavController = NavHostFragment.findNavController(fragment)
            val transactionId: String = fragment.transactionId
            val locationId: String = fragment.transactionType
            val action: Int =
                R.id.action_transactionDetailsSummaryFragment_to_transactionCharges
            val args: Bundle = bundleOf(Pair("KEY_TRANSACTION_ID", transactionId),
                Pair("KEY_LOCATION_ID", locationId))
            navigateToAction(navController, action, args)
          }
          is StartCardHolderDetails -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            val transactionId: String = fragment.transactionId
            val locationId: String = fragment.transactionType
            val action: Int =
                R.id.action_transactionDetailsSummaryFragment_to_cardHolderDetails
            val args: Bundle = bundleOf(Pair("KEY_TRANSACTION_ID", transactionId),
                Pair("KEY_LOCATION_ID", locationId))
            navigateToAction(navController, action, args)
          }
          is StartTransactionDetails -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            val transactionId: String = fragment.transactionId
            val locationId: String = fragment.transactionType
            val action: Int =
                R.id.action_transactionDetailsSummaryFragment_to_transactionDetails
            val args: Bundle = bundleOf(Pair("KEY_TRANSACTION_ID", transactionId),
                Pair("KEY_LOCATION_ID", locationId))
            navigateToAction(navController, action, args)
          }
          is OpenDccDetails -> {
            val navController: NavController = NavHostFragment.findNavController(fragment)
            val dccEntity: DccEntity = navigationEvent.dccEntity
            val action: Int = R.id.action_transactionDetailsSummaryFragment_to_dcc
            // bundleOf throws IllegalArgumentException for a value that is neither Parcelable,
            // Serializable nor another supported type. The DccEntity must therefore be one of
            // these for this branch to work.
            val args: Bundle = bundleOf(Pair("dcc_details", dccEntity))
            navigateToAction(navController, action, args)
          }
        }
      }
    }
  }
}

/** The navigation helper in the plain form this file calls it by (controller first). */
private fun navigateToAction(navController: NavController, actionId: Int, args: Bundle? = null) =
    navController.navigateToAction(actionId, args)

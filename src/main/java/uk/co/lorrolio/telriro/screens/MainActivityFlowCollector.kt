/*
 * Reacts on MainActivity to four startup flows, with one collector instance per flow chosen by
 * collectorType: 0 for app initialisation state, 1 for one-time startup navigation events, 2 for
 * the sandbox warning flag, and any other number for the splash loading flag. Each value arrives
 * as Any? and is cast to the type its branch expects, so pairing a collector with the wrong flow
 * throws ClassCastException. Initialisation states drive startupViewModel, whose screen events
 * come back through branch 1 as fragment changes, activities or dialogs.
 */
package uk.co.lorrolio.telriro.screens

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import maintenancestate.UpdateRequiredState as AppInitFailed
import maintenancestate.State as AppInitState
import maintenancestate.AppAvailableState as AppInitialized
import maintenancestate.CheckingState as AppInitializing
import maintenancestate.MaintenanceModeState as AppUnderMaintenance
import app.presets.OnceValue as OneTimeEvent
import kotlinx.coroutines.flow.FlowCollector
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.WelcomeFragment
import uk.co.lorrolio.telriro.domain.entity.invite.InviteEntity.InviteStatus
import uk.co.lorrolio.telriro.invite.impl.InvitesActivity
import uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceFragment
import uk.co.lorrolio.telriro.screens.home.BottomNavFragment
import uk.co.lorrolio.telriro.screens.nonetwork.NoNetworkFragment
import uk.co.lorrolio.telriro.screens.startup.InviteAnswer
import uk.co.lorrolio.telriro.screens.startup.InviteNotPending
import uk.co.lorrolio.telriro.screens.startup.InviteNotFound
import uk.co.lorrolio.telriro.screens.startup.InviteWrongAccount
import uk.co.lorrolio.telriro.screens.startup.HomeDestination
import uk.co.lorrolio.telriro.screens.startup.Login
import uk.co.lorrolio.telriro.screens.startup.Maintenance
import uk.co.lorrolio.telriro.screens.startup.NoNetwork
import uk.co.lorrolio.telriro.screens.startup.StartupScreenBase

internal class MainActivityFlowCollector(
    private val activity: MainActivity,
    private val collectorType: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (collectorType) {
            // app initialisation state
            0 -> {
                // AppInitialized passes the activity's current intent to onAppInitialised;
                // AppInitializing waits with no action.
                when (value as AppInitState) {
                    AppInitialized -> activity.startupViewModel.onAppInitialised(activity.intent)

                    AppInitializing -> Unit

                    AppUnderMaintenance, AppInitFailed -> {
                        val startupViewModel = activity.startupViewModel
                        // Maintenance and update-required both map to the Maintenance screen, and
                        // this check keeps repeated emissions from showing it again, so
                        // MaintenanceModeState followed by UpdateRequiredState calls showScreen
                        // once.
                        if (startupViewModel.currentScreen !is Maintenance) {
                            startupViewModel.showScreen(Maintenance)
                        }
                    }
                }
            }

            // one-time startup navigation events
            1 -> {
                // Generic type arguments are erased, so this cast checks only that the value is a
                // OneTimeEvent; a non-null value of another type throws.
                @Suppress("UNCHECKED_CAST")
                // The flow starts at null: no event yet, nothing to navigate to.
                val event = value as OneTimeEvent<StartupScreenBase>? ?: return
                val screen = event.content
                // Clearing the content consumes the event: if the same event object is emitted
                // again, screen is null and the null branch does nothing.
                event.content = null
                when (screen) {
                    is HomeDestination -> activity.handleLaunchIntent(screen.intent)

                    is Login -> activity.navigateTo(WelcomeFragment())

                    Maintenance -> activity.navigateTo(MaintenanceFragment())

                    NoNetwork -> {
                        // only shown while the home screen is not on top yet
                        if (activity.supportFragmentManager.findFragmentByTag(BottomNavFragment::class.simpleName) == null) {
                            // commitAllowingStateLoss lets the swap go through even after the
                            // activity has saved its state, where commit would throw
                            // IllegalStateException.
                            activity.supportFragmentManager.beginTransaction()
                                .replace(R.id.main_container, NoNetworkFragment())
                                .commitAllowingStateLoss()
                        }
                        // The splash is hidden whether or not the fragment was swapped.
                        activity.hideSplash()
                    }

                    is InviteAnswer -> activity.openInvites(screen.invites)

                    // The listener receives 0 here and 1 for the not-pending dialog below.
                    InviteNotFound ->
                        AlertDialog.Builder(activity)
                            .setTitle(R.string.team_invite_invite_not_exist_title)
                            .setMessage(R.string.team_invite_invite_not_exist_description)
                            .setPositiveButton(
                                activity.getString(R.string.team_invite_not_pending_action),
                                InviteDialogClickListener(activity, 0)
                            )
                            .show()

                    InviteWrongAccount -> {
                        // Clearing the intent means later reads of activity.intent, such as the
                        // one made when AppInitialized is collected, get null instead of the
                        // launching intent.
                        activity.intent = null
                        val intent = Intent(activity, InvitesActivity::class.java)
                        intent.putExtra("wrong_account", true)
                        activity.startActivity(intent)
                    }

                    is InviteNotPending -> {
                        // REJECTED puts customerName into its title, ACCEPTED uses a fixed title,
                        // and every other status falls to the expired strings; the message follows
                        // the same three-way split.
                        val title = when (screen.status) {
                            InviteStatus.REJECTED ->
                                activity.getString(R.string.team_invite_rejected_status_title, screen.customerName)
                            InviteStatus.ACCEPTED ->
                                activity.getString(R.string.team_invite_accepted_status_title)
                            else ->
                                activity.getString(R.string.team_invite_expired_status_title)
                        }
                        val message = when (screen.status) {
                            InviteStatus.REJECTED -> R.string.team_invite_rejected_status_description
                            InviteStatus.ACCEPTED -> R.string.team_invite_accepted_status_description
                            else -> R.string.team_invite_expired_status_description
                        }
                        AlertDialog.Builder(activity)
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(
                                R.string.team_invite_not_pending_action,
                                InviteDialogClickListener(activity, 1)
                            )
                            .show()
                    }

                    null -> Unit
                }
            }

            // sandbox environment warning
            2 -> {
                val shouldShow = value as Boolean
                // GONE removes the warning from layout rather than leaving blank space.
                activity.binding.sandBoxWarningContainer.visibility =
                    if (shouldShow) View.VISIBLE else View.GONE
            }

            // splash loading indicator
            else -> {
                val isLoading = value as Boolean
                // false ends the splash through hideSplash; true only shows the loading indicator.
                if (!isLoading) {
                    activity.hideSplash()
                } else {
                    activity.binding.splashLoading.visibility =
                        if (isLoading) View.VISIBLE else View.GONE
                }
            }
        }
    }
}

/** The collector under the name MainActivity builds it by. */
internal typealias MainActivityCollector = MainActivityFlowCollector

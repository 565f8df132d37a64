/*
 * ActionRunnable is a no-argument function that stores a target, an integer action id and an
 * optional argument, and runs the matching piece of UI work only when invoked. Many ids just call
 * the target as a one-argument function with the argument. The others cast target and argument to
 * concrete types to navigate, update view-model state, track analytics, open the dialer or swap
 * the main fragment. A target or argument of the wrong type fails with ClassCastException at
 * invoke time, not at construction. BaseDorvoNexOrderFragment.trackAndOpenUrl builds one with id 0
 * and the url as argument.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import app.analytics.events.ReplacementSavedCollectionAddress
import app.analytics.events.SelectedPriveDex
import app.analytics.events.TapDevicesSelectedEvent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.mlkit_vision_barcode.y7
import com.launchdarkly.sdk.android.F_2
import cytevio.LeadSourceSubmitted
import cytevio.PayAtTableSubmitted
import app.pci.home.PciNotes
import app.returns.model.ReturnCollection
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity.ReasonItem
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragment
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailViewModel
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiCollectionAddressEntity
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource.CyteVioLeadSourceViewModel
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable.CyteVioPayAtTableViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.result.QueuesResultFragment
import uk.co.lorrolio.telriro.referfriend.impl.presentation.refer.ReferFragment
import uk.co.lorrolio.telriro.screens.MainActivity
import uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.PriveDexTab
import uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.DevicesItem
import uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.PaymentDevicesViewModel
import uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.TapDevicesTab

/**
 * Runs one of several deferred UI actions, selected by [actionId], on [target] with [argument].
 */
class ActionRunnable(
    val target: Any,
    val actionId: Int,
    val argument: Any? = null,
) : () -> Unit {

    /**
     * Shorthand for action 7: the dialer becomes the target and the phone number the argument, so
     * ActionRunnable("12345", dialer) later builds a "tel:12345" dial intent.
     */
    constructor(phoneNumber: String, dialer: F_2) : this(dialer, 7, phoneNumber)

    /**
     * Casts to function types cannot check parameter types at runtime, because generics are
     * erased; a lambda expecting another argument type only fails once it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Ids 0 to 28 are matched explicitly. Every other value, negatives included, falls into
        // the PaymentDevicesViewModel branch at the end.
        when(actionId) {
                // Needs a BaseDorvoNexOrderFragment target and a String argument. The nav
                // controller, the delivery-address contact-us string and the argument are passed
                // to y7.c.
                0-> {
                    target as BaseDorvoNexOrderFragment
                    val navController = target.findNavController()

                    val displayable = target.resources.getString(R.string
                        .card_machines_order_delivery_address_not_found_contact_us_action)

                    val newArgument = argument as String

                    y7.c(navController, displayable, newArgument)
                }
                // The only pass-through branch whose argument cast is checked, so a non-ReasonItem
                // argument throws here rather than inside the callback.
                1-> {
                    target as (ReasonItem) -> Unit
                    target.invoke(
                        argument as ReasonItem
                    )
                }
                // Plain forwarding: the target is called with the argument as is, null included.
                // Ids 4, 5, 8 to 12, 14, 16 to 18 and 23 to 28 behave the same way.
                2-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
                // Same steps as action 0, but it needs a ReplacementFragment target and uses the
                // replacement contact-us string.
                3-> {
                    target as ReplacementFragment
                    val navController = target.findNavController()

                    val displayable = target.resources.getString(R.string
                        .card_machines_order_replacement_contact_us_action)

                    val newArgument = argument as String

                    y7.c(navController, displayable, newArgument)
                }
                4-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
                5-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
                // Confirms the entered address or location on a ReturnDetailViewModel and pushes
                // the selected address into the collection return methods. Afterwards it may track
                // an event, then hands the selected address to the callback passed as argument.
                6-> {
                    target as ReturnDetailViewModel

                    // Copy the entered values over to the confirmed ones
                    target.lastEnteredAddress = target.state.enteredAddress
                    target.lastEnteredLocation = target.state.enteredLocation
                    // The confirmed fields are copied from the last-entered values just stored, so
                    // all three stay equal after this step.
                    target.state = target.state.copy(
                        confirmedAddress = target.lastEnteredAddress,
                        confirmedLocation = target.lastEnteredLocation
                    )

                    val updatedSelectedAddress = target.selectedAddress

                    // Read after the first state update, so the second copy below starts from a
                    // state that already holds the confirmed values.
                    val currentReturnMethods = target.state.returnMethods

                    // Put the selected address into every collection return method and clear the search query
                    target.state = target.state.copy(returnMethods = currentReturnMethods.map {
                        // Only ReturnCollection entries are rebuilt. Every other return method is
                        // kept unchanged, and the search query is reset to an empty string in the
                        // same copy.
                        when (it) {
                            is ReturnCollection -> {

                                // The detail's location is replaced by the selected address, which
                                // is passed unchanged, null included.
                                val selectedReturnDetail = it.getDetail().copy(
                                    location = updatedSelectedAddress
                                )
                                val uiReturnDetails = it.getItems().map { uiReturnDetail ->
                                    when (uiReturnDetail) {
                                        is UiCollectionAddressEntity -> {

                                            // When displayText yields null, the entity keeps the
                                            // text it already showed.
                                            val text = updatedSelectedAddress.displayText()
                                                // fallback to the original text
                                                ?: uiReturnDetail.text

                                            // A new entity keeps the old icon and label, and only
                                            // the text changes.
                                            UiCollectionAddressEntity(
                                                icon = uiReturnDetail.icon,
                                                label = uiReturnDetail.label,
                                                text = text
                                            )
                                        }

                                        else -> uiReturnDetail
                                    }
                                }

                                it.withDetails(
                                    newUiReturnDetails = uiReturnDetails,
                                    newSelectedReturnDetail = selectedReturnDetail
                                )
                            }

                            else -> it
                        }
                    }, search = "")

                    // No event is tracked without a session, but the callback below still runs.
                    val analyticsSession = target.session

                    if (analyticsSession != null) {
                        // The id is an empty string when no address is selected. The type is
                        // "location" whenever a confirmed location exists, even if an address is
                        // confirmed too.
                        val event = ReplacementSavedCollectionAddress(
                            trackingAction = analyticsSession.secondaryAction(),
                            addressID = updatedSelectedAddress?.id.orEmpty(),
                            addressType = if (target.state.confirmedLocation != null) "location" else "address"
                        )

                        // After tracking, the argument is invoked as a callback with the selected
                        // address.
                        target.analyticsTracker.track(event = event)
                    }
                    (argument as (Any?) -> Unit).invoke(
                        updatedSelectedAddress
                    )
                }
                // ACTION_DIAL opens a dialer with the number filled in and does not place the
                // call. FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an
                // Activity.
                7-> {
                    target as F_2
                    val callIntent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:" + argument as String)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    // When no app handles the intent, the ActivityNotFoundException goes to
                    // f8.c_2.a.d instead of crashing. Any other exception propagates.
                    try {
                        target.a_2.startActivity(callIntent)
                    } catch (ex: ActivityNotFoundException) {
                        f8.c_2.a.d(ex)
                    }
                }
                8-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
                9-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
                10-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
                11-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
                12-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
                // Tracks the selected lead source id, or an empty string when nothing is selected,
                // before sending LeadSourceSubmitted to the callback given as argument.
                13-> {
                    target as CyteVioLeadSourceViewModel
                    target.baseTracker.track(
                        androidx.navigation.fragment.h.d(
                            "selectedLeadSource",
                            target.mutableState.value.selectedLeadSource?.id.orEmpty()
                        )
                    )
                    (argument as (Any?) -> Unit).invoke(
                        LeadSourceSubmitted
                    )
                }
                14-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
                // The roles are swapped here: the target is the callback and the argument is the
                // pay-at-table view model. The callback receives PayAtTableSubmitted before the
                // selected id is tracked.
                15-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        PayAtTableSubmitted
                    )
                    argument as CyteVioPayAtTableViewModel
                    argument.baseTracker.track(
                        androidx.navigation.fragment.h.d(
                            "selectedIsPATEnabled",
                            argument.state.value.selected?.id.orEmpty()
                        )
                    )
                }
                16-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
                17-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
                18-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
                // Only the phone number from the PciNotes is forwarded, so the target must accept
                // a String.
                19-> {
                    val newArgument = (argument as PciNotes).phoneNumber
                    target as (String) -> Unit
                    target.invoke(
                        newArgument
                    )
                }
                // The nav controller is found from the View given as argument, not from the
                // fragment.
                20-> {
                    target as QueuesResultFragment
                    val navContext = target.navArgs
                        .value
                    val parentReference = argument as View
                    // On success, the back stack is popped up to and including queuesFragment,
                    // because inclusive is true. On failure, only one level is left through
                    // navigateUp.
                    if (navContext.success) {
                        Navigation.findNavController(parentReference).popBackStack(
                            R.id.queuesFragment,
                            true
                        )
                    } else {
                        Navigation.findNavController(parentReference).navigateUp()
                    }
                }
                // Same steps as actions 0 and 3, using the refer-a-friend menu string with a
                // ReferFragment target.
                21-> {
                    target as ReferFragment
                    val navController = target.findNavController()

                    val displayable = target.resources.getString(R.string
                        .global_navigation_refer_a_friend_menu_item)

                    val newArgument = argument as String

                    y7.c(navController, displayable, newArgument)
                }
                // The tag is the target's simple class name, or an empty string when the class has
                // none, such as an anonymous class.
                22-> {
                    val fragmentTag = (target as Fragment)::class.simpleName ?: ""

                    val movingFragment =
                        (argument as MainActivity).supportFragmentManager
                        .findFragmentByTag(fragmentTag)
                    // The replacement is skipped only when the fragment found under that tag has
                    // the target's exact class and arguments equal to the target's. In that case
                    // the intent is kept and hideSplashScreen is not called from here.
                    val sameFragment = movingFragment != null &&
                            movingFragment::class.java.name == (target as Fragment)::class.java.name
                    val sameBundle = movingFragment?.arguments == (target as Fragment).arguments
                    if (!sameFragment || !sameBundle) {
                        val transaction =
                            (argument as MainActivity).supportFragmentManager
                            .beginTransaction()

                        // Fade in and fade out apply to this replace only.
                        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)

                        // commitAllowingStateLoss also commits after the activity has saved its
                        // state, at the cost of the change being lost if that state is restored.
                        transaction.replace(
                            R.id.main_container,
                            (target as Fragment),
                            fragmentTag
                        )
                            .commitAllowingStateLoss()
                        // Runs only after a replacement: the activity's intent is cleared and then
                        // the splash screen is hidden.
                        argument.intent = null
                        argument.hideSplashScreen()
                    }
                }
                23-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
                24-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
                25-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
                26-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
                27-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
                28-> {
                    target as (Any?) -> Unit
                    target.invoke(
                        argument
                    )
                }
            else -> {
                    // Maps the chosen DevicesItem to its tab and stores it in lock before tracking
                    // the matching event. For example, CARD_MACHINES yields PriveDexTab and
                    // SelectedPriveDex.
                    target as PaymentDevicesViewModel
                    val item = argument as DevicesItem
                    val newState = when (item) {
                        DevicesItem.TAP_TO_PAY_DEVICES -> TapDevicesTab
                        DevicesItem.CARD_MACHINES -> PriveDexTab
                    }
                    target.lock.value = newState
                    val event = when (item) {
                        DevicesItem.TAP_TO_PAY_DEVICES -> {
                            TapDevicesSelectedEvent(
                                category = TrackingCategory.PAYMENT_DEVICES
                            )
                        }

                        DevicesItem.CARD_MACHINES -> {
                            SelectedPriveDex(
                                cat = TrackingCategory.PAYMENT_DEVICES
                            )
                        }

                    }
                    // Both events carry TrackingCategory.PAYMENT_DEVICES, so the two tabs differ
                    // only in the event type.
                    target.analyticsTracker.track(event = event)
                }
        }

    }
}

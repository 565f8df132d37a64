/*
 * Bundles many no-argument actions into one Function0 object. The constructor stores a kind number
 * and up to three untyped values, and invoke picks a branch by kind and casts target, getter and
 * extra to the types that branch expects. Some branches return a delegate's result. The rest track
 * analytics, call captured callbacks, navigate, copy to the clipboard or write Compose state, then
 * return Unit. Nothing is checked at construction, so a kind paired with values of the wrong types
 * only fails with a ClassCastException when invoke runs.
 */
package app.dispatch2


import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString as g
import androidx.navigation.NavDirections as F_2
import androidx.navigation.NavHostController as K_2
import androidx.navigation.NavOptions as N_2
import androidx.navigation.fragment.h
import androidx.navigation.NavController as u_2

import bo.app.a3
import bo.app.g9
import bo.app.ib
import bo.app.n2
import bo.app.r1

import com.braze.Braze
import com.braze.configuration.CachedConfigurationProvider
import com.braze.enums.GeofenceTransitionType
import com.braze.models.inappmessage.InAppMessageBase
import com.google.android.gms.internal.mlkit_vision_barcode.S5_2
import com.google.android.gms.internal.mlkit_vision_barcode.T6_2
import com.google.android.gms.internal.mlkit_vision_barcode.y7

import events.ReplacementSavedCourier as CarrierSelectedEvent
import app.analytics.events.ReplacementSavedCollectionContact as ContactSelectedEvent
import app.analytics.events.ReplacementCollectionDetailNextClicked as ReturnDetailEvent

import app.analytics2.AllFilterClickedEvent as QuickFilterClickedEvent
import app.form.field.FieldOption as FilterOption

import java.math.BigDecimal

import locationfilter.LocationFilter
import location.LocationItem
import logging.Logger
import com.google.android.material.snackbar.Snackbar as MessageBar

import org.json.JSONArray
import org.json.JSONObject

import app.payments.model.PaymentLinkEntity
import queues.QueueDestination
import routing.navigateToRoute as navigateTo

import uk.co.lorrolio.telriro.account.impl.presentation.AccountFragment
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.PriveDexListFragment
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.DorvoNexOrdersReturnsFragment
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.UiCarrierOptionItemEntity as CarrierItem
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionState as CarrierState
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionViewModel as CarrierViewModel
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.ContactSelectionState as ContactState
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.ContactSelectionViewModel as ContactViewModel
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailState
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailViewModel
import uk.co.lorrolio.telriro.core.extensions.navigateToRoute
import uk.co.lorrolio.telriro.core.extensions.navigateToUri
import uk.co.lorrolio.telriro.domain.repository.Persister.Key
import uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.ExplainerViewModel
import uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.screen.ExplainerScope
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.ModalScreenConfig
import uk.co.lorrolio.telriro.filter.ui.quickfilter.QuickFilterConfig as QuickFilterItem
import uk.co.lorrolio.telriro.filter.ui.quickfilter.QuickFilterViewModel
import uk.co.lorrolio.telriro.insights.impl.presentation.InsightsFragment
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetViewModel as LocationSelectorViewModel
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.modal.CyteVioModalViewModel
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaymentLinkAction
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListState
import androidx.fragment.app.Fragment
import uk.co.lorrolio.telriro.queues.impl.presentation.details.key
import uk.co.lorrolio.telriro.referfriend.impl.presentation.result.ReferResultFragment
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.QueuesLandingFragment

/**
 * No-arg action that runs one of several merged lambdas, selected by [kind],
 * on up to three captured values.
 */
class DispatchingAction(
    val target: Any?,
    val kind: Int,
    val getter: Any?,
    val extra: Any?,
) : Function0<Any?> {

    /**
     * Only kinds 0 to 3, 5 and 6 return a delegate's result; every other branch runs for its side
     * effects and falls through to the final return of Unit. Casts to generic types such as
     * HashMap<String, String> or Function1 check only the raw class, so wrong type arguments
     * surface later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind outside 0 to 26, negative ones included, reaches the else branch, which expects
        // a MutableState target.
        when (kind) {
            // Kinds 0 to 3 pass their three values straight through and return the call's result
            // unchanged; kinds 1 to 3 use overloads of r1.a told apart by the getter's type.
            0 -> return g9.a(target as ib, getter as HashMap<String, String>, extra as JSONObject)
            1 -> return r1.a(target as r1, getter as a3, extra as String)
            2 -> return r1.a(target as r1, getter as InAppMessageBase?, extra as String)
            3 -> return r1.a(target as r1, getter as JSONArray, extra as String)
            4 -> {
                val onSelected = target as Function1<Any?, Any?>
                val destination = getter as QueueDestination
                // The callback gets the destination before the route is built, so it has already
                // run even if building the route or navigating throws. Brace removal applies to
                // the whole string, so braces inside the id, name or joined items are removed too;
                // items a and b are joined as "a,b".
                onSelected.invoke(destination)
                // Builds the route from its template and strips the placeholder braces
                val route = T6_2.c(
                    destination.id,
                    destination.type.key(),
                    destination.name,
                    destination.items.joinToString(","),
                ).replace("{", "").replace("}", "")
                (extra as K_2).navigateToRoute(route)
            }
            5 -> return Braze.B1(target as String, getter as GeofenceTransitionType, extra as Braze)
            // Unlike the other branches, extra is passed uncast, so any value or null reaches
            // readResourceValueMessage.
            6 -> return readResourceValueMessage(target as n2, getter as String, extra)
            // Kinds 7, 8, 9, 20, 25 and 26 share one shape: the fragment goes to h.c, and that
            // result goes with the two strings to y7.c; only the fragment type differs.
            7 -> y7.c(h.c(target as AccountFragment), getter as String, extra as String)
            8 -> y7.c(
                h.c(
                    target as PriveDexListFragment,
                ),
                getter as String,
                extra as String,
            )
            9 -> y7.c(h.c(target as DorvoNexOrdersReturnsFragment), getter as String, extra as String)
            10 -> {
                // Takes the first selected carrier. With carriers A (unselected) and B and C (both
                // selected) it picks B's id; with none selected nothing is tracked and the
                // callback is not called.
                val carrierId = (target as CarrierState).carriers.firstOrNull { it.isSelected }?.id
                if (carrierId != null) {
                    (getter as CarrierViewModel).tracker.track(CarrierSelectedEvent(carrierId))
                    (extra as Function1<Any?, Any?>).invoke(carrierId)
                }
            }

            11 -> {
                // A null item, or an item with a null id, makes the branch do nothing.
                val carrierId = (target as CarrierItem?)?.id
                if (carrierId != null) {
                    (getter as CarrierViewModel).tracker.track(CarrierSelectedEvent(carrierId))
                    (extra as Function1<Any?, Any?>).invoke(carrierId)
                }
            }

            12 -> {
                // first throws NoSuchElementException when the captured state has no selected
                // contact, and it does so before anything is tracked.
                val selected = (target as ContactState).filteredContacts.first { it.isSelected }
                val viewModel = getter as ContactViewModel
                // Tracking reads the view model's current state rather than the captured one and
                // also needs a navigator. The callback below gets the captured selection whether
                // or not tracking happened.
                val selectedId = viewModel.uiState.value.filteredContacts.firstOrNull { it.isSelected }?.id
                if (selectedId != null) {
                    val entryPoint = viewModel.navigator
                    if (entryPoint != null) {
                        viewModel.tracker.track(ContactSelectedEvent(entryPoint.primaryAction(), selectedId))
                    }
                }
                (extra as Function1<Any?, Any?>).invoke(selected.id)
            }

            13 -> {
                // A null selected location or detail in the captured state skips both tracking and
                // the callback.
                val detail = (target as ReturnDetailState).selectedLocation?.detail
                if (detail != null) {
                    val viewModel = getter as ReturnDetailViewModel
                    // The tracked values come from the view model's state at invoke time, not from
                    // the captured state.
                    val current = viewModel.state.selectedLocation?.detail
                    val reasonId = current?.location?.id
                    val address = current?.address?.id
                    val contactId = current?.contact?.contactId
                    val date = current?.date
                    val timeSlotId = current?.carrier?.id
                    // The event is only tracked once every value is known
                    if (arrayOf(reasonId, address, contactId, date, timeSlotId).all { it != null }) {
                        // The requireNotNull calls cannot throw after the check above and only
                        // make the values non-null. The argument order differs from the order of
                        // the reads: date comes before timeSlotId, and contactId comes last.
                        viewModel.analyticsTracker.track(
                            ReturnDetailEvent(
                                requireNotNull(reasonId),
                                requireNotNull(address),
                                requireNotNull(date),
                                requireNotNull(timeSlotId),
                                requireNotNull(contactId),
                            ),
                        )
                    }
                    (extra as Function1<Any?, Any?>).invoke(detail)
                }
            }

            14 -> {
                val navController = target as u_2
                val directions = getter as F_2
                val navOptions = extra as N_2
                try {
                    // Any Exception from navigate is logged and swallowed, so the caller sees no
                    // failure; Errors still propagate.
                    navController.navigate(directions.actionId, directions.arguments, navOptions)
                } catch (e: Exception) {
                    Logger.instance.e(e, "Error when navigating with $directions and navOptions $navOptions")
                }
            }
            15 -> {
                // The string is wrapped in an AnnotatedString because the Compose ClipboardManager
                // takes that type; the toast is shown only after the copy.
                val text = g(getter as String)
                (target as androidx.compose.ui.platform.ClipboardManager).setText(text)
                Toast.makeText(extra as Context, "Deep link copied", Toast.LENGTH_SHORT).show()
            }
            16 -> {
                val navController = target as u_2
                // The link is read when invoke runs, so the latest value is used. A non-String
                // value, null included, fails inside the try and also shows the message, e.g.
                // "Applink null not found"; -1 is Snackbar.LENGTH_SHORT.
                val link = extra as MutableState<*>
                try {
                    val uri = Uri.parse(link.value as String)
                    navController.navigateToUri(uri)
                } catch (e: Throwable) {
                    MessageBar.make(getter as View, "Applink ${link.value} not found", -1).show()
                }
            }
            // markAsShown is called before the callback; if it throws, the callback does not run.
            17 -> {
                (target as ExplainerViewModel).markAsShown(getter as Key)
                (extra as Function0<Any?>).invoke()
            }
            18 -> {
                // The write replaces the whole config, built from the target string and the option
                // id, and notifies Compose readers of the state.
                val option = getter as FilterOption
                val config = ModalScreenConfig(target as String, option.id)
                (extra as MutableState<ModalScreenConfig>).value = config
            }
            19 -> {
                // Tracking needs a non-null filterKey, but navigation runs either way; the
                // NavController comes from the getter lambda at invoke time.
                val viewModel = target as QuickFilterViewModel
                val filterKey = viewModel.filterKey
                if (filterKey != null) {
                    viewModel.tracker.track(QuickFilterClickedEvent(filterKey))
                }
                navigateTo(
                    (getter as Function0<Any?>).invoke() as u_2,
                    (extra as QuickFilterItem).rowState.destination(),
                )
            }

            20 -> y7.c(h.c(target as InsightsFragment), getter as String, extra as String)
            21 -> (target as LocationSelectorViewModel).loadLocations(getter as List<String>?, extra as LocationFilter)
            22 -> {
                // Navigation runs first, then tracking, then dismissal with PAY_BY_QR_MODAL. If
                // navigation throws, the click is neither tracked nor the modal dismissed.
                val navController = (target as Function0<Any?>).invoke() as u_2
                navController.navigateToUri(S5_2.a())
                val viewModel = getter as CyteVioModalViewModel
                val event = h.d("clickedFindOutMore", null)
                viewModel.tracker.track(event)
                (extra as ExplainerScope).dismiss(Key.PAY_BY_QR_MODAL)
            }

            23 -> (target as Function2<Any?, Any?, Any?>).invoke(getter as PaymentLinkEntity, extra as PaymentLinkAction)
            24 -> {
                val state = target as PaymentsListState
                // The link callback runs only when a link is selected; the getter callback runs
                // afterwards in every case.
                state.selectedPaymentLink?.let { (extra as Function1<Any?, Any?>).invoke(it) }
                (getter as Function0<Any?>).invoke()
            }

            25 -> y7.c(
                h.c(
                    target as QueuesLandingFragment,
                ),
                getter as String,
                extra as String,
            )
            26 -> y7.c(h.c(target as ReferResultFragment), getter as String, extra as String)
            else -> {
                // Reads the amount from the state at invoke time. A null amount skips the
                // callback, and 12.50 would call it with 12.50 and extra's string.
                val amount = (target as MutableState<*>).value as BigDecimal?
                if (amount != null) {
                    (getter as Function2<Any?, Any?, Any?>).invoke(amount, extra as String)
                }
            }
        }
        return Unit
    }
}

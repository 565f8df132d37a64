/*
 * Turns callbacks from the card machine list fragment into navigation and analytics calls, with
 * one class serving three kinds of caller. The id given at construction fixes how invoke casts its
 * single argument: id 0 expects a PriveDexListConstants event, id 1 a tapped DorvoNexEntity, and
 * any other id a Boolean for the bottom menu sheet. Every branch reaches back into the fragment
 * held in onClose for its nav controller, resources, custom tabs intent or view model tracker, so
 * invoke has to run while that fragment is attached to an activity.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.HelpPageFallback as DispatchingAction
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.dorvonex.data.DorvoNexEntity
import com.google.android.gms.internal.mlkit_vision_barcode.D5_2
import com.google.android.gms.internal.mlkit_vision_barcode.l5_2
import com.google.android.gms.internal.mlkit_vision_barcode.u5_2
import app.analytics.events.DorvoNexBottomSheetMenu as AnalyticsEvent2
import app.analytics.events.CheckedDorvoNexDetails
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkPath
import uk.co.lorrolio.telriro.core.extensions.navigateToAction
import uk.co.lorrolio.telriro.core.extensions.navigateToDeepLink

/**
 * onClose is the owning fragment, not a close handler; id is fixed per instance, so each caller
 * needs its own instance built with the matching id.
 */
class PriveDexListCallback2(
    val onClose: PriveDexListFragment,
    val id: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts p1 without checking it, so pairing an id with the wrong argument type
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                when (val event = p1 as PriveDexListConstants) {
                    is ClickedHelpItem -> {
                        val url = event.url
                        val resources = onClose.resources
                        // The localized help menu title and the url are bundled into the
                        // DispatchingAction built with code 8, which is handed over together with
                        // the custom tabs intent and the activity.
                        val title =
                            resources.getString(R.string.card_machines_overview_help_menu_item)
                        val customTabsIntent = onClose.customTabsIntent
                        val requireActivity = onClose.requireActivity()
                        val data =
                            url

                        // The url reaches this call twice: once directly and once inside the
                        // action as data.
                        u5_2.a(
                            customTabsIntent,
                            requireActivity,
                            url,
                            DispatchingAction(
                                onClose,
                                8,
                                title,
                                data
                            )
                        )
                    }

                    is OnActivateDorvoNexClick -> {
                        // The link is built with scheme dojo, authority applink and the camera
                        // link's path; when that path is null, an empty path is used instead.
                        onClose.findNavController().navigateToDeepLink(
                            Uri.Builder().scheme(
                                "dojo"
                            ).authority(
                                "applink"
                            ).path(
                                DeeplinkPath.LanbeNiaWithCamera.applinkPath
                                    ?: ""
                            ).build()
                        )
                    }

                    is ClickedOnHowToActivateCard -> {
                        l5_2.a(
                            onClose.findNavController()
                        )
                    }

                    is ClickedOnOrderNewCard -> {
                        onClose.findNavController().navigateToDeepLink(
                            D5_2.d()
                        )
                    }
                }
            }

            1 -> {
                // The details-checked event is tracked first, with the tapped entity's name and
                // terminal id, before navigation starts.
                val dorvoNex = p1 as DorvoNexEntity
                onClose.viewModel.tracker.track(
                    CheckedDorvoNexDetails(
                        dorvoNex.dorvoNexName,
                        dorvoNex.terminalId
                    )
                )
                // The four key-value pairs become the argument bundle for the details destination;
                // a null location id, serial or status is still put in under its key, with a null
                // value.
                val locationId = Pair("KEY_LOCATION_ID", dorvoNex.locationId)
                val terminalId = Pair("KEY_TERMINAL_ID", dorvoNex.terminalId)
                val terminalSerial = Pair("KEY_TERMINAL_SERIAL", dorvoNex.serialNumber)
                // The status enum name is lowercased and then given a capital first letter, so a
                // name such as ACTIVE becomes Active; a null status stays null.
                val terminalStatus = Pair(
                    "KEY_TERMINAL_STATUS",
                    dorvoNex.status?.name?.lowercase()
                        ?.replaceFirstChar { it.uppercase() })
                onClose.findNavController().navigateToAction(
                    R.id.action_priveDexListFragment_to_dorvoNexDetailsFragment,
                    bundleOf(
                        locationId,
                        terminalId,
                        terminalSerial,
                        terminalStatus
                    )
                )
            }

            else -> {
                // true sends the opened-bottom-sheet action and false sends the closed action,
                // both inside the same DorvoNexBottomSheetMenu event.
                if (p1 as Boolean) {
                    onClose.viewModel.tracker.track(
                        AnalyticsEvent2(
                            TrackingAction.OPENED_BOTTOM_MENU_SHEET.trackingActionValue
                        )
                    )
                } else {
                    onClose.viewModel.tracker.track(
                        AnalyticsEvent2(
                            TrackingAction.CLOSED_BOTTOM_MENU_SHEET.trackingActionValue
                        )
                    )
                }
            }
        }
    }
}

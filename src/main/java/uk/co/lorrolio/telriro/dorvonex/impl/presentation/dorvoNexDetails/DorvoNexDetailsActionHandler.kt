/*
 * Handles clicks from the details screen, with handlerId choosing how the single argument is read.
 * Handler 0 treats it as a String and only records a value-click analytics event. Any other id
 * treats it as a BannerTextSource and dispatches on its subtype. A machine name opens the edit
 * screen through an action id and bundle, and a supervisor code opens the update screen through
 * typed directions. Each of these navigation paths tracks an event first, and subtypes it doesn't
 * handle are ignored.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.analytics.events.DorvoNexValueClickEvent
import app.analytics.events.DorvoNexEditTerminalInfoClicked
import app.analytics.events.UpdateSupervisorCodeSelectedUpdate
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction
import uk.co.lorrolio.telriro.core.extensions.navigateToDestination
import app.dorvonex.model.BannerTextSource
import app.dorvonex.model.UiMachineNameEntity
import app.dorvonex.model.UiSupervisorCodeEntity

/**
 * Implementing (Any?) -> Unit lets an instance be passed wherever a one-argument callback is
 * expected.
 */
internal class DorvoNexDetailsActionHandler(
    private val fragment: DorvoNexDetailsFragment,
    private val handlerId: Int,
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (handlerId) {
            // A non-String argument here throws ClassCastException from the cast.
            0 -> {
                (p1 as String).let {
                    fragment.viewModel.tracker.track(DorvoNexValueClickEvent(it))
                }
            }

            else -> {
                (p1 as BannerTextSource).let {
                    // Inside with(fragment), names such as viewModel, serial, status and
                    // findNavController resolve against the fragment. So the serial and status
                    // sent to the edit screen come from the fragment, not from the clicked entity.
                    with(fragment) {
                        when (it) {
                            is UiMachineNameEntity -> {
                                val oldName = it.value
                                // If the name value is null, nothing happens at all: no event is
                                // tracked and no navigation occurs.
                                if (oldName != null) {
                                    viewModel.tracker.trackEvent(DorvoNexEditTerminalInfoClicked(it.terminalId))

                                    // These string keys must match those the receiving screen
                                    // looks up, because bundleOf checks neither key names nor
                                    // value types.
                                    findNavController().navigateToAction(
                                        R.id.action_dorvoNexDetailsFragment_to_dorvoNexEditFragment,
                                        bundleOf(
                                            "KEY_MACHINE_NAME" to oldName,
                                            "KEY_LOCATION_ID" to it.locationId,
                                            "KEY_TERMINAL_ID" to it.terminalId,
                                            "KEY_SERIAL" to serial,
                                            "KEY_STATUS" to status,
                                        )
                                    )
                                }
                            }

                            is UiSupervisorCodeEntity -> {
                                // Tracking runs before navigation, so the event is already
                                // recorded if the navigation call throws.
                                viewModel.tracker.track(UpdateSupervisorCodeSelectedUpdate(it.terminalId, it.dorvoNexName))
                                // This path uses a NavDirections object instead of an action id
                                // and bundle, so its argument keys are fixed in
                                // ToUpdateSupervisorCodeFragment.
                                findNavController().navigateToDestination(
                                    ToUpdateSupervisorCodeFragment(
                                        dorvoNexName = it.dorvoNexName,
                                        locationId = it.locationId,
                                        terminalId = it.terminalId,
                                        modelId = it.modelId,
                                        serialNumber = it.serialNumber
                                    )
                                )
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}

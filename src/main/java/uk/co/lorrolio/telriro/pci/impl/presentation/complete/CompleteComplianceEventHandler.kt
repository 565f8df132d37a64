/*
 * Applies screen-specific work when a lifecycle event arrives, with className choosing which view
 * model the source is treated as. For 0 it fills the completion screen's title and body on
 * ON_CREATE. For 1 it sends a learn-more tracking event on ON_START. For any other value it writes
 * the result flag into the queues result state on ON_CREATE. The state-writing branches replace
 * the current state with a copy, so untouched fields are kept.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.complete

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import completeviewmodel.CompleteComplianceViewModel
import presentation.ui.text.LocalizedText
import presentation.ui.text.ResArgsText
import presentation.ui.text.StringResource
import app.analytics.events.GenericEvent as TrackingEvent
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore.PciLearnMoreViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.result.QueuesResultViewModel

/** Lifecycle event handler shared by several screens; [className] selects the screen's behaviour. */
class CompleteComplianceEventHandler(source: ViewModel, isCompliant: Boolean, className: Int) :
    (LifecycleOwner, Lifecycle.Event) -> Unit {
    val source = source
    val isCompliant = isCompliant
    val className = className

    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        // The source must be the view model type that matches className; otherwise the cast in
        // that branch throws ClassCastException.
        when (this.className) {
            0 -> if (event == Lifecycle.Event.ON_CREATE) {
                val viewModel = this.source as CompleteComplianceViewModel
                val current = viewModel.state.value
                val description: LocalizedText = if (this.isCompliant) StringResource(R.string.pci_compliance_complete_error_timeout) else StringResource(R.string.pci_compliance_complete_success_body)
                // Title and body are both picked from isCompliant. In the true case the body is
                // one ResArgsText that fills the placeholder resource with two string resources.
                val results: LocalizedText = if (this.isCompliant) {
                    ResArgsText(
                        R.string.pci_compliance_new_line_placeholder,
                        listOf(
                            StringResource(R.string.pci_compliance_complete_error_email_body),
                            StringResource(R.string.pci_compliance_complete_error_check_later_body)
                        )
                    )
                } else StringResource(R.string.pci_compliance_complete_other_payment_providers_body)
                viewModel.mutableState.value = current.copy(title = description, body = results)
            }
            1 -> if (event == Lifecycle.Event.ON_START) {
                val viewModel = this.source as PciLearnMoreViewModel
                // ON_START, unlike ON_CREATE, arrives each time the screen becomes visible again,
                // so this event can be sent more than once per screen.
                viewModel.tracker().track(
                    TrackingEvent(
                        "pciComplianceLearnMore",
                        TrackingCategory.PCI_COMPLIANCE.trackedValue,
                        mapOf("pciComplianceStatus" to if (this.isCompliant) "Compliant" else "Not Compliant")
                    )
                )
            }
            else -> if (event == Lifecycle.Event.ON_CREATE) {
                val viewModel = this.source as QueuesResultViewModel
                val viewModelState = viewModel.state.value
                val isCompliant: Boolean? = this.isCompliant
                // isLoading is cleared in the same copy, so collectors see the result and the end
                // of loading in a single update.
                viewModel.mutableState.value = viewModelState.copy(isSuccess = isCompliant, isLoading = false)
            }
        }
    }
}

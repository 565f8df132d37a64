/*
 * Handles the PCI compliance tap: it tracks the analytics event, then posts
 * PciComplianceNavigation to the view model's event channel.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.analytics.events.SelectedPciCompliance

class ContentOnPciComplianceClick(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsTracker.track(event = SelectedPciCompliance)
        viewModel.eventChannel.value = PciComplianceNavigation
    }
}

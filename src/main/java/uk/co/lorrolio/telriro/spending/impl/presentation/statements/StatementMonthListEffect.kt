/*
 * Prepares the month list screen. It records a screen view, then subscribes the given lifecycle
 * owner to the view model's errorEvent, so each NavigationEvent posted there reaches onNavigation.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import app.analytics.events.MonthlyStatementsDownloadView
import androidx.lifecycle.Observer
import app.navigation4.NavigationEvent

internal class StatementMonthListEffect(
    private val viewModel: uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementViewModel,
    private val lifecycle: androidx.lifecycle.LifecycleOwner,
    private val onNavigation: (NavigationEvent) -> Unit
) {
    fun run() {
        viewModel.eventTracker.trackScreenView(MonthlyStatementsDownloadView.instance)
        // The observer is tied to the lifecycle, so events arrive only while that lifecycle is
        // active.
        viewModel.errorEvent.observe(lifecycle, Observer { navigateTo(onNavigation, it) })
    }

    companion object {
        internal fun navigateTo(onNavigation: (NavigationEvent) -> Unit, it: NavigationEvent) {
            onNavigation(it)
        }
    }
}

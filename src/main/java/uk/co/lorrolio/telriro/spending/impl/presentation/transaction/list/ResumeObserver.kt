/*
 * Works as a lifecycle event callback. It reloads the view model's data whenever the screen
 * resumes, so the screen is refreshed each time the user comes back to it.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Observer to listen screen on resume event.
 */
internal class ResumeObserver(
    val viewModel: SpendingTransactionViewModel,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.loadData()
        }
    }
}

/*
 * Lifecycle callback that asks the view model to fetch confirmation details on each ON_RESUME and
 * ignores every other event; the source owner is not used.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal class ConfirmationLifecycleObserver(
    private val viewModel: ReplacementViewModel,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            // Because this runs on every resume, details are fetched again each time the screen
            // returns to the foreground, not just once.
            Lifecycle.Event.ON_RESUME -> viewModel.fetchConfirmationDetails()
            else -> {}
        }
    }
}

/*
 * A lifecycle callback that starts the one-time token fetch when the owner reaches ON_CREATE and
 * ignores every other lifecycle event.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class ActivateCardLifecycleObserver(
    private val viewModel: ActivateCardViewModel,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ): Unit =
        when (event) {
            Lifecycle.Event.ON_CREATE -> viewModel.fetchToken()

            else -> Unit
        }
}

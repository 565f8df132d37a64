/*
 * Starts loading the selected security questions when the observed lifecycle owner is created.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Implementing the function type lets an instance be passed anywhere a (LifecycleOwner,
 * Lifecycle.Event) -> Unit is expected.
 */
class LandingCreateObserver(
    private val viewModel: KbaLandingViewModel
) : (LifecycleOwner, Lifecycle.Event) -> Unit {

    override fun invoke(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            // Every other event falls through to Unit and is ignored.
            Lifecycle.Event.ON_CREATE ->
                viewModel.viewModelScope.launch {
                    viewModel.fetchSelectedQuestions()
                }
            else -> Unit
        }
    }
}

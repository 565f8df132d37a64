package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import androidx.lifecycle.LiveData

/** The replacement state, under the name the product details and packing steps read it. */
internal val ReplacementViewModel.viewState: LiveData<ReplacementState>
    get() = stateLiveData

/** The state now, as the packing step reads it before changing it. */
internal fun ReplacementViewModel.currentState(): ReplacementState = state

/** Replaces the state, as the packing step's Next does. */
internal fun ReplacementViewModel.setState(newState: ReplacementState) {
    state = newState
}

/** The step after the packing instructions, as their Next posts it: on to the confirmation. */
object ReplacementNextStep {
    val NEXT = NavigateToConfirmation
}

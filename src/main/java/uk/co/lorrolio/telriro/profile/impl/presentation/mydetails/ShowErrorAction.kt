/*
 * Records a profile-loading failure in the view model's state and always clears the loading flag.
 */
package uk.co.lorrolio.telriro.profile.impl.presentation.mydetails

import app.presets.OnceValue

class ShowErrorAction(
    private val receiver: MyDetailsViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val state = receiver.stateHolder.getRequiredValue(MyDetailsViewModel::state)
        state.copy(
            isLoading = false,
            error = when {
                // The error is kept only while the screen is still loading. If details have
                // already loaded, a later failure sets `error` to null.
                state.isLoading -> OnceValue(error)
                else -> null
            },
        ).also {
            receiver.stateHolder.setValue(it, MyDetailsViewModel::state)
        }
    }
}

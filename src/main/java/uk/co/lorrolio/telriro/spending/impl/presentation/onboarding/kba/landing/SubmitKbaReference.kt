/*
 * Function object that casts its receiver to KbaLandingViewModel and runs the answer submission in
 * that view model's coroutine scope.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SubmitKbaReference(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver as KbaLandingViewModel
        viewModel.viewModelScope.launch {
            SubmitKbaAction(viewModel)()
        }
    }
}

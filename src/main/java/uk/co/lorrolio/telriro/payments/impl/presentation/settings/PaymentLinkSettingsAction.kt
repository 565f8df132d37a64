/*
 * A no-argument callable that runs one settings action chosen by kind: 0 launches the save on the
 * view model's scope, while 1 and any other kind clear an image straight away.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.settings

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import app.navigation3.ImageState

class PaymentLinkSettingsAction(
    private val viewModel: PaymentLinkSettingsViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // The two clears build a new state by copy, so every other field keeps its current value.
        when(kind) {
            0 ->
                viewModel.viewModelScope.launch {
                    viewModel.updatePaymentSettings()
                }
            // Clears the selected logo icon
            1 ->
                viewModel.state.value = viewModel.state.value.copy(logoUrlState = ImageState())
            // Clears the selected favicon
            else -> {
                viewModel.state.value = viewModel.state.value.copy(favIconUrlState = ImageState())
            }
        }
    }
}

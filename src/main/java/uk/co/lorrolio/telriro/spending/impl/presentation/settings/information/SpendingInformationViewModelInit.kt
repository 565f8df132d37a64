/*
 * Gets the customer-service phone number through the view model's repository and copies it into
 * the screen state.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings.information

import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.domain.repository.phonenumber.PhoneNumber

internal class SpendingInformationViewModelInit(
    private val viewModel: SpendingInformationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val phoneNumber = viewModel.repository.updatePhoneNumber(PhoneNumber.CustomerService)
        // A null current state stays null rather than being created.
        viewModel.mutableState.value = viewModel.state.value?.copy(phoneNumber = phoneNumber)
    }
}

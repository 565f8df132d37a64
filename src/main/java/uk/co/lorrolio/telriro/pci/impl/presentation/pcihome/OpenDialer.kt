/*
 * Emits a one-time OpenDialer note. It uses the given support number, or the customer service
 * number from the rules provider when that number is null.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.OpenDialer
import app.presets.OnceValue
import uk.co.lorrolio.telriro.domain.repository.phonenumber.PhoneNumber

internal suspend fun PciHomeViewModel.openDialer(supportNumber: String?) {
    val support = supportNumber ?: rulesProvider.updatePhoneNumber(PhoneNumber.CustomerService)
    mutableNotes.value =
        OnceValue(
            OpenDialer(phoneNumber = support)
        )
}

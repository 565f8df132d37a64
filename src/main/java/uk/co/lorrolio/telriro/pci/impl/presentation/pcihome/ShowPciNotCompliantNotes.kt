/*
 * Same flow as showPciCompliantNotes but with NOT_COMPLIANT: it looks up the customer service
 * number first, then copies the current state and replaces only its notes.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import app.pci.home.PciNotes
import uk.co.lorrolio.telriro.domain.repository.phonenumber.PhoneNumber

internal suspend fun PciHomeViewModel.showPciNotCompliantNotes() {
    val phoneNumber = rulesProvider.updatePhoneNumber(PhoneNumber.CustomerService)
    mutableUiState.value =
        uiState.value.copy(
            notes =
            PciNotes(
                complianceStatus = ComplianceStatus.NOT_COMPLIANT,
                phoneNumber = phoneNumber
            )
        )
}

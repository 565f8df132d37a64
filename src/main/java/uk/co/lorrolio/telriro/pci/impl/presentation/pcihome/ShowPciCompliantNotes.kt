/*
 * Sets the UI state's notes to a COMPLIANT PciNotes that carries the customer service number from
 * the rules provider. The state is read after that suspend lookup, so other fields changed in the
 * meantime are kept.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import app.pci.home.PciNotes
import uk.co.lorrolio.telriro.domain.repository.phonenumber.PhoneNumber

internal suspend fun PciHomeViewModel.showPciCompliantNotes() {
    val phoneNumber = rulesProvider.updatePhoneNumber(PhoneNumber.CustomerService)
    mutableUiState.value =
        uiState.value.copy(
            notes =
            PciNotes(
                phoneNumber = phoneNumber,
                complianceStatus = ComplianceStatus.COMPLIANT
            )
        )
}

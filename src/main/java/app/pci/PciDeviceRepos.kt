package app.pci

import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.pci.impl.data.repository.PciRepoImpl

/**
 * No equals override, so equality is by identity, not by repository contents.
 */
internal class PciDeviceRepos(
	val pciRepo: PciRepoImpl,
	val customersRepo: CustomersRepoImpl
) {
	/** Confirms the selected customer's PCI compliance; a success carries the new status. */
	suspend operator fun invoke() = pciRepo.gateway.setPciStatus(customersRepo.getSelectedCustomerId())
}

/*
 * Groups the PCI repository with the customers repository. It declares no behaviour of its own.
 */
package app.pci

import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.pci.impl.data.repository.PciRepoImpl

internal class PciSessionRepos(
	val pciRepo: PciRepoImpl,
	val customersRepo: CustomersRepoImpl
)

/*
 * Wraps the imported PciCompliance fragment, renamed locally, with its __typename.
 */
package customer

import app.pci2.PciCompliance as PciComplianceFragment

data class PciCompliance(
  val __typename: String,
  val pciCompliance: PciComplianceFragment
)

/*
 * Customer record holding its ID and the wrapped PCI compliance data.
 */
package customer

data class Customer(
  val __typename: String,
  val customerId: String,
  val pciCompliance: PciCompliance
)

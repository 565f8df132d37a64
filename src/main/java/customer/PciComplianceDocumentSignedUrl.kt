/*
 * Pairs a __typename with an optional PciSignedUrl branch holding the URL.
 */
package customer

data class PciComplianceDocumentSignedUrl(
  val __typename: String,
  val onPciSignedUrl: OnPciSignedUrl?
)

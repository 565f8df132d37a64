/*
 * Holds the signed URL from a PciSignedUrl branch of a response.
 */
package customer

data class OnPciSignedUrl(
  val __typename: String,
  val signedUrl: String
)

package customer

import com.apollographql.apollo3.api.M_2

/**
 * The outer field is non-null; only its onPciSignedUrl part may be absent.
 */
data class PciDocumentSignedUrlData(
  val pciComplianceDocumentSignedUrl: PciComplianceDocumentSignedUrl
) : M_2 {
  override fun toString(): String = "Data(pciComplianceDocumentSignedUrl=$pciComplianceDocumentSignedUrl)"
}

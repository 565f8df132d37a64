/*
 * Query result holding a non-null signed-URL object, printed as Data(...).
 */
package customer

import com.apollographql.apollo3.api.Query

data class PciDocumentSignedUrlData(
  val pciComplianceDocumentSignedUrl: PciComplianceDocumentSignedUrl
) : Query.Data {
  override fun toString(): String = "Data(pciComplianceDocumentSignedUrl=$pciComplianceDocumentSignedUrl)"
}

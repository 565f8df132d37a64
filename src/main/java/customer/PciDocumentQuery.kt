package customer

import app.graphql.customer.PciComplianceDocumentAdapter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.o_2
import app.json.JsonWriter
import uk.co.lorrolio.telriro.data.type.PciDocumentType

/**
 * Query for the signed URL of a PCI compliance document.
 */
data class PciDocumentQuery(
  val customerId: String,
  val pciDocumentType: PciDocumentType
) : N_2 {

  override fun c(): String {
    return OPERATION_ID
  }

  override fun d(): String {
    return OPERATION_DOCUMENT
  }

  override fun e(): String {
    return OPERATION_NAME
  }

  override fun a(
    writer: JsonWriter,
    customScalarAdapters: o_2
  ) {
    // Variable names written here must match $customerId and $pciDocumentType in
    // OPERATION_DOCUMENT.
    writer.name("customerId")
    com.apollographql.apollo3.api.d_2.a.b(
      writer, customScalarAdapters,
      customerId
    )
    // The enum is sent as its rawValue string, not its Kotlin name.
    writer.name("pciDocumentType")
    writer.writeString(pciDocumentType.rawValue)
  }

  override fun b(): H_2 {
    return com.apollographql.apollo3.api.d_2.c(
      PciComplianceDocumentAdapter,
      false
    )
  }

  companion object {
    const val OPERATION_ID: String =
      "87ed0f62855221c0ce0575c1b9f6e7c874ac200aaa0309aa866295513ea8bc33"
    /**
     * Both "$" + and \$ stop Kotlin string templates, so the variables stay literal.
     */
    val OPERATION_DOCUMENT: String =
      ("query PciDocument($" +
          "customerId: ID!, \$pciDocumentType: PciDocumentType!) { pciComplianceDocumentSignedUrl(customerId: \$customerId, pciDocumentType: \$pciDocumentType) { __typename ... on PciSignedUrl { __typename signedUrl } } }")
    const val OPERATION_NAME: String = "PciDocument"
  }
}

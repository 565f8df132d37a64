/*
 * Defines the GraphQL query that fetches a signed URL for one PCI compliance document of a
 * customer. Both constructor values become non-null variables. The response is parsed through
 * PciComplianceDocumentAdapter into PciDocumentSignedUrlData.
 */
package customer

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import app.graphql.customer.PciComplianceDocumentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import uk.co.lorrolio.telriro.data.type.PciDocumentType

/**
 * Query for the signed URL of a PCI compliance document.
 */
data class PciDocumentQuery(
  val customerId: String,
  val pciDocumentType: PciDocumentType
) : Query<PciDocumentSignedUrlData> {

  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("customerId")
    StringAdapter.toJson(
      writer, customScalarAdapters,
      customerId
    )
    // Writes the enum's rawValue string directly rather than the Kotlin constant name.
    writer.name("pciDocumentType")
    writer.value(pciDocumentType.rawValue)
  }

  override fun rootField() = dataField("Query")

  override fun adapter(): Adapter<PciDocumentSignedUrlData> {
    // obj(false) wraps the adapter to open and close the response object, without buffering.
    return PciComplianceDocumentAdapter.obj(false)
  }

  companion object {
    const val OPERATION_ID: String =
      "87ed0f62855221c0ce0575c1b9f6e7c874ac200aaa0309aa866295513ea8bc33"
    /**
     * The first $ is split off by concatenation and the others are escaped as \$. Both keep Kotlin
     * from interpolating, so the text carries literal GraphQL variables.
     */
    val OPERATION_DOCUMENT: String =
      ("query PciDocument($" +
          "customerId: ID!, \$pciDocumentType: PciDocumentType!) { pciComplianceDocumentSignedUrl(customerId: \$customerId, pciDocumentType: \$pciDocumentType) { __typename ... on PciSignedUrl { __typename signedUrl } } }")
    const val OPERATION_NAME: String = "PciDocument"
  }
}

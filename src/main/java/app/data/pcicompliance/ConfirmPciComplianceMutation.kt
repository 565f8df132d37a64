/*
 * Describes the ConfirmPciCompliance GraphQL mutation for Apollo. It supplies the query text and
 * writes the single customerId variable. It then parses the response through
 * ConfirmPciComplianceAdapter into ConfirmPciComplianceData. The response is a union whose
 * PCICompliance, Error and FailedPCIUpdate branches map onto the nullable fields of
 * ConfirmPciComplianceResult. name() and id() return the fixed companion constants.
 */
package app.data.pcicompliance

import app.graphql.dataField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.pci.ConfirmPciComplianceAdapter

data class ConfirmPciComplianceMutation(
    val customerId: String
) : Mutation<ConfirmPciComplianceData> {
    override fun document(): String {
        // The PciCompliance fragment is appended to the same string so that the spread inside the
        // mutation resolves, and the two names must stay identical.
        return "mutation ConfirmPciCompliance(\$customerId: ID!) { confirmPciCompliance(customerId: \$customerId) { __typename ... on PCICompliance { __typename ...PciCompliance } ... on Error { message } ... on FailedPCIUpdate { errorType } } } " +
            " fragment PciCompliance on PCICompliance { __typename dueDate lastCompletionDate status documents { type version } pciAgree pciComplete daysToExpiration }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("customerId")
        // GraphQL ID values travel as JSON strings, so the String adapter matches the ID! type
        // declared for $customerId in the document.
        StringAdapter.toJson(writer, customScalarAdapters, this.customerId)
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun id(): String {
        return OPERATION_DOCUMENT_ID
    }

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<ConfirmPciComplianceData> {
        return ConfirmPciComplianceAdapter.obj(false)
    }

    companion object {
        val OPERATION_DOCUMENT_ID:String = "655dafe12db8daea55f2025184a4792e9bb4fe7a6dc3e5f871110d8c7ebb182d"

        val OPERATION_NAME:String = "ConfirmPciCompliance"
    }
}

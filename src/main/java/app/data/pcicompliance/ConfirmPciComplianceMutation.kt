package app.data.pcicompliance

import X1.f_2
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2
import graphql.pci.ConfirmPciComplianceAdapter

data class ConfirmPciComplianceMutation(
    val customerId: String
) : F_2<ConfirmPciComplianceData> {
    /**
     * This text must match ConfirmPciComplianceAdapter and OPERATION_DOCUMENT_ID. Changing one
     * without the others breaks response parsing or document lookup.
     */
    override fun d(): String {
        return "mutation ConfirmPciCompliance(\$customerId: ID!) { confirmPciCompliance(customerId: \$customerId) { __typename ... on PCICompliance { __typename ...PciCompliance } ... on Error { message } ... on FailedPCIUpdate { errorType } } } " +
            " fragment PciCompliance on PCICompliance { __typename dueDate lastCompletionDate status documents { type version } pciAgree pciComplete daysToExpiration }"
    }

    /**
     * This writes only customerId, under the same name the query declares as $customerId.
     */
    override fun a(writer: f_2, customScalarAdapters: o_2) {
        writer.n0("customerId")
        d_2.a.b(writer, customScalarAdapters, this.customerId)
    }

    override fun e(): String {
        return OPERATION_NAME
    }

    override fun c(): String {
        return OPERATION_DOCUMENT_ID
    }

    override fun b(): H_2<ConfirmPciComplianceData> {
        return d_2.c(ConfirmPciComplianceAdapter, false)
    }

    companion object {
        /**
         * This identifies the exact query text above, so it must change whenever that text
         * changes.
         */
        val OPERATION_DOCUMENT_ID:String = "655dafe12db8daea55f2025184a4792e9bb4fe7a6dc3e5f871110d8c7ebb182d"

        val OPERATION_NAME:String = "ConfirmPciCompliance"
    }
}

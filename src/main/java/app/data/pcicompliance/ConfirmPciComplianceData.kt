/*
 * Wraps the confirmPciCompliance result as the Apollo mutation data type that
 * ConfirmPciComplianceMutation's adapter produces.
 */
package app.data.pcicompliance

import com.apollographql.apollo3.api.Mutation

data class ConfirmPciComplianceData(
    val confirmPciCompliance: ConfirmPciComplianceResult
) : Mutation.Data {
    override fun toString(): String {
        return "Data(confirmPciCompliance=$confirmPciCompliance)"
    }
}

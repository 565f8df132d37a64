package app.data.pcicompliance

import com.apollographql.apollo3.api.E_2

/**
 * Root data of the ConfirmPciCompliance mutation. Its single field is never null.
 */
data class ConfirmPciComplianceData(
    val confirmPciCompliance: ConfirmPciComplianceResult
) : E_2 {
    override fun toString(): String {
        return "Data(confirmPciCompliance=$confirmPciCompliance)"
    }
}

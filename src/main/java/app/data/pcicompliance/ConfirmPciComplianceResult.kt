/*
 * Holds __typename and one nullable field per union branch selected by the mutation, and toString
 * prints them under their GraphQL branch names.
 */
package app.data.pcicompliance

data class ConfirmPciComplianceResult(
    val typename: String,
    val onPciCompliance: OnPciCompliance?,
    val onError: OnError?,
    val onErrorType: ErrorType?
) {
    override fun toString(): String {
        return "ConfirmPciCompliance(__typename=$typename, onPCICompliance=$onPciCompliance, onError=$onError, onFailedPCIUpdate=$onErrorType)"
    }
}

package app.data.pcicompliance

/**
 * The nullable fields mirror the mutation's three type branches, and typename names the branch
 * returned.
 */
data class ConfirmPciComplianceResult(
    val typename: String,
    val pciCompliance: OnPciCompliance?,
    val error: OnError?,
    val failedPciUpdate: FailedPciUpdate?
) {
    override fun toString(): String {
        return "ConfirmPciCompliance(__typename=$typename, onPCICompliance=$pciCompliance, onError=$error, onFailedPCIUpdate=$failedPciUpdate)"
    }
}

package app.graphql

/**
 * Contract document.
 *
 * @param signedUrl: Signed URL of the Contract document
 */
data class ContractDocument(
    val signedUrl: String,
)

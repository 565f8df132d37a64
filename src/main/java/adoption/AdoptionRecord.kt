package adoption

/**
 * One adoption of a product as LocationLambdas kind 24 reads it: its id, its status name, the
 * product, and the texts shown with it. Several records of one product may arrive; the first one
 * counts.
 */
data class AdoptionRecord(
    val id: String,
    val status: String,
    val product: String,
    val description: String?,
    val details: String?,
)

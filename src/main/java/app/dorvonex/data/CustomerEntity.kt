package app.dorvonex.data

/**
 * One merchant account (customer) with its locations. isSelected marks the account the app works
 * in; only the repository sets it.
 */
data class CustomerEntity(
    val id: String,
    val customerReference: String,
    val legalInformation: LegalInformation?,
    val locationEntities: List<LocationEntity>,
    val marketId: String,
    val isSandbox: Boolean,
    val isSelected: Boolean = false
)

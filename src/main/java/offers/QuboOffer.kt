package offers

/**
 * One location of an adoption that offers a product: the adoption with its status, the location,
 * and every product id ordered for that location.
 */
data class QuboOffer(
    val adoptionId: String,
    val adoptionStatus: String,
    val locationId: String,
    val locationName: String,
    val productIds: List<String>,
)

package address

/** Where a transaction was taken, as its full details show it: the [address] and the [locationName]. */
data class LocationDetails(
    val address: String,
    val locationName: String,
)

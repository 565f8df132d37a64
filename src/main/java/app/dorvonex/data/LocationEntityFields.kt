package app.dorvonex.data

// A location's fields under the names the transfers list mapper reads them by.

/** The name shown for the location: its nickname, else its trading name. */
val LocationEntity.name: String get() = displayName()

/** The location's trading address. */
val LocationEntity.address: AddressEntity? get() = tradingAddress

/** The address line shown under a location's name (the location query selects the formatted address only). */
val AddressEntity.postcode: String? get() = address

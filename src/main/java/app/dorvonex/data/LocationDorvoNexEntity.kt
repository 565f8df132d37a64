package app.dorvonex.data

/**
 * One location of the customer with its card machines, as the locations query returns them. The
 * single-location query (the location details screen) also carries the whole [locationEntity].
 */
data class LocationDorvoNexEntity(
    val locationId: String,
    val priveDex: List<DorvoNexEntity>,
    val tradingAddress: String?,
    val nickname: String?,
    val locationEntity: LocationEntity? = null,
) {
    /** The single-location form: the nickname is the location's own. */
    constructor(
        locationId: String,
        priveDexEntity: List<DorvoNexEntity>,
        locationEntity: LocationEntity,
        tradingAddress: String?,
    ) : this(locationId, priveDexEntity, tradingAddress, locationEntity.nickname, locationEntity)
}

package app.jalsaren

import app.dorvonex.data.LocationEntity

import org.joda.time.DateTime

import uk.co.lorrolio.telriro.tapdevices.impl.domain.entity.JalsaRenStatus

/**
 * A tap device and its provisioning details.
 */
data class JalsaRenEntity(
    val terminalId: String,
    val locationId: String,
    val nickname: String,
    val deviceModel: String,
    val location: LocationEntity,
    val status: JalsaRenStatus?,
    val provisionedAt: DateTime,
    val provisionedById: String?,
    val firstName: String?,
    val lastName: String?,
    val canCloseDevice: Boolean
)

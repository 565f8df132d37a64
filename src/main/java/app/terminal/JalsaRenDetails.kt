package app.terminal

import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.data.type.JalsaRenStatus

/**
 * Describes a tap device.
 *
 * @property terminalId The ID of the terminal.
 * @property locationId The ID of the location.
 * @property deviceModel The model of the device.
 * @property status The status of the device.
 * @property nickname The nickname for the device.
 * @property contact The contact details for the device.
 * @property provisionedAt The [DateTime] the device was provisioned.
 * @property provisionedBy The user who provisioned the device.
 */
data class JalsaRenDetails(val terminalId: String,
		val locationId: String, val deviceModel: String,
		val status: JalsaRenStatus, val nickname: String,
		val location: Location?, val provisionedAt: DateTime,
		val provisionedBy: String, val contact: Contact?,
		val flags: DeviceFlags?) : Fragment.Data

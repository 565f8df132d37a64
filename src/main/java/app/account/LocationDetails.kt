package app.account

import com.apollographql.apollo3.api.Fragment

/**
 * Only locationId, customerId, tradingName and numberOfPriveDex are required; every other
 * field may be null.
 */
data class LocationDetails(
    val locationId: String,
    val customerId: String,
    val tradingName: String,
    val nickname: String?,
    val numberOfPriveDex: Int,
    val hardwareCare: HardwareCare?,
    val remotePayments: List<RemotePayment>?,
    val remotePaymentAppConfig: RemotePaymentAppConfig?,
    val tradingAddress: TradingAddress?,
    val deliveryAddress: DeliveryAddress?,
    val dorvoNexOrderingPermitted: Boolean?,
    val currencyCode: String?,
) : Fragment.Data {
}

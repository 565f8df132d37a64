/*
 * Holds one trading location's account details, addresses, remote payment links and feature flags
 * as an immutable value. displayName picks between nickname and tradingName, and
 * hasVirtualTerminalFeature only mirrors isVirtualTerminalEnabled.
 */
package app.dorvonex.data

import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.domain.entity.selectaccount.ProductType

/**
 * Only id, tradingName and customerId must be given; every other field defaults to null, false,
 * zero or an empty list.
 */
data class LocationEntity(
    val id: String,
    val tradingName: String,
    val customerId: String?,
    val currencyType: CurrencyType? = null,
    val productType: ProductType? = null,
    val eCommerceWebUrl: String? = null,
    val tradingAddress: AddressEntity? = null,
    val deliveryAddress: AddressEntity? = null,
    val remotePayments: List<RemotePaymentsEntity> = emptyList(),
    val nickname: String? = null,
    val transferReference: String? = null,
    val isSelected: Boolean = false,
    val netSales: Long? = null,
    val isDorvoNexOrderingPermitted: Boolean? = null,
    val isPaymentLinksEnabled: Boolean = false,
    val isVirtualTerminalEnabled: Boolean = false,
    val isPayByBankEnabled: Boolean = false,
    val numberOfPriveDex: Int = 0,
    val isHardwareCareEnabled: Boolean = false
) {
    // The nickname when p0_2 accepts it, otherwise the trading name.
    fun displayName(): String {
        // A null nickname is still passed to p0_2.c, but the elvis then falls back to tradingName,
        // so the result is never null.
        return nickname.takeIf { p0_2.c(it) } ?: tradingName
    }

    /** Whether card payments can be keyed in for this location (its virtual terminal is on). */
    val hasVirtualTerminalFeature: Boolean
        get() = isVirtualTerminalEnabled
}

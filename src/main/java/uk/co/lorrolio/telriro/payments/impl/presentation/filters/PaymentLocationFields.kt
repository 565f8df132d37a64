package uk.co.lorrolio.telriro.payments.impl.presentation.filters

import app.dorvonex.data.AddressEntity
import app.dorvonex.data.LocationEntity

// The location fields under the names the payments location filter reads them by.

/** The location's net sales, in minor units. */
internal val LocationEntity.amount: Long? get() = netSales

internal val LocationEntity.currency get() = currencyType

internal val LocationEntity.displayName: String get() = displayName()

internal val LocationEntity.address: AddressEntity? get() = tradingAddress

/** Whether the location takes remote payments (links, virtual terminal or pay by bank). */
internal val LocationEntity.isEnabled: Boolean
    get() = isPaymentLinksEnabled || isVirtualTerminalEnabled || isPayByBankEnabled

/** The first line of the formatted address (its parts are comma separated). */
internal val AddressEntity.firstLine: String? get() = address?.substringBefore(",")?.trim()

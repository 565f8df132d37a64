package com.google.android.gms.measurement.internal

import app.account.LocationDetails
import app.dorvonex.data.AddressEntity
import app.dorvonex.data.LocationEntity
import app.dorvonex.data.RemotePaymentsEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * An R8-merged class of the app: one instance per role, chosen by [tag] (the DI files create
 * C_2(13) for the filter and selection mappers, C_2(24) for the transfer mappers, ...). The
 * customers mapper is built over its mapper source, C_2(E_2(23)), and keeps it in [source]. Only the
 * roles whose callers are built are written here; the no-argument form is the application
 * component's module instance.
 */
class C_2(val tag: Int) {

    /** The mapper this role reads through; null in the tagged roles. */
    var source: E_2? = null
        private set

    constructor() : this(0)

    constructor(source: E_2) : this(0) {
        this.source = source
    }

    /**
     * The location mapper role: a location of the backend as the app keeps it. The remote
     * payments and transfer reference given replace the location's own when not null. An unknown
     * currency code gives no currency; a missing feature flag reads as disabled.
     */
    fun n(
        details: LocationDetails,
        remotePayments: List<RemotePaymentsEntity>?,
        transferReference: String?,
    ): LocationEntity = with(details) {
        LocationEntity(
            id = locationId,
            tradingName = tradingName,
            customerId = customerId,
            currencyType = CurrencyType.entries.firstOrNull { it.code == currencyCode },
            tradingAddress = tradingAddress?.contactAddressFullDetails?.let {
                AddressEntity(id = it.id, longAddress = it.formattedAddress)
            },
            deliveryAddress = deliveryAddress?.contactAddressFullDetails?.let {
                AddressEntity(id = it.id, longAddress = it.formattedAddress)
            },
            remotePayments = remotePayments ?: this.remotePayments.orEmpty().map {
                RemotePaymentsEntity(it.remoteId, it.url, it.remotePaymentLocationType)
            },
            nickname = nickname,
            transferReference = transferReference,
            isDorvoNexOrderingPermitted = dorvoNexOrderingPermitted,
            isPaymentLinksEnabled = remotePaymentAppConfig?.paymentLinks?.enabled == true,
            isVirtualTerminalEnabled = remotePaymentAppConfig?.virtualTerminal?.enabled == true,
            isPayByBankEnabled = remotePaymentAppConfig?.payByBank?.enabled == true,
            numberOfPriveDex = numberOfPriveDex,
            isHardwareCareEnabled = hardwareCare?.enabled == true
        )
    }
}

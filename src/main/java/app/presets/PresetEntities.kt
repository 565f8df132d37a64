package app.presets

import app.dorvonex.data.DorvoNexEntity
import app.dorvonex.data.LocationEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.domain.entity.selectaccount.ProductType

/**
 * Builds the "all card machines" marker entry of [DateRangePresets] from its preset fields: the id
 * becomes the terminal id, the name the machine name, the model id is kept. The other preset
 * fields have no place in a card machine entry and are dropped.
 */
internal fun DorvoNexEntity(
    id: String,
    groupId: String?,
    name: String?,
    sortCode: String?,
    merchantId: String?,
    gradeId: String?,
    modelId: String?,
    softwareId: String?,
    filter: String?,
    deviceType: String?,
    lifecycleStatus: String?,
    remoteTaskStatus: String?,
    remoteTaskReference: String?,
    isPlaceholder: Boolean,
    currencySymbol: String?,
): DorvoNexEntity = DorvoNexEntity(
    terminalId = id,
    serialNumber = null,
    locationId = id,
    locationNickname = null,
    modelDescription = null,
    dorvoNexName = name,
    status = null,
    modelId = modelId,
)

/**
 * Builds the "all locations" marker entry of [DateRangePresets] from its preset fields: id, name
 * (the trading name), nickname, currency, product and remote payments are kept; the rest has no
 * place in a location entry and is dropped.
 */
internal fun LocationEntity(
    id: String,
    name: String,
    nickname: String?,
    currency: CurrencyType?,
    product: ProductType?,
    logo: String?,
    acquirerId: String?,
    remotePayments: List<Nothing>,
    outletId: String?,
    accountBalance: Long?,
    billing: Boolean,
    parentLocationId: String?,
    premium: Boolean,
    virtual: Boolean,
    hidden: Boolean,
    createdAt: Long,
    initialized: Boolean,
): LocationEntity = LocationEntity(
    id = id,
    tradingName = name,
    customerId = null,
    currencyType = currency,
    productType = product,
    remotePayments = remotePayments,
    nickname = nickname,
)

/*
 * Supplies shared constant values: the earliest date, "all" entries for card machines and
 * locations, and the card schemes in PAYMENT_METHODS. Each is a property of a Kotlin object, so it
 * is built once when the object is first used, and every caller gets the same instance.
 */
package app.presets

import app.dorvonex.data.DorvoNexEntity
import app.dorvonex.data.LocationEntity
import cardinfo.ItemCategory as CardScheme
import cardinfo.CardSchemeAmex
import cardinfo.CardSchemeDiners
import cardinfo.CardSchemeDiscover
import cardinfo.CardSchemeJcb
import cardinfo.CardSchemeMaestro
import cardinfo.CardSchemeMastercard
import cardinfo.CardSchemeOther
import cardinfo.CardSchemeUnionPay
import cardinfo.CardSchemeVisa
import org.joda.time.LocalDate
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.domain.entity.selectaccount.ProductType

object DateRangePresets {

    /**
     * LocalDate(1, 1, 1) is 1 January of year 1. MIN_DATE refers to this same value, so comparing
     * against either gives the same result.
     */
    val DEFAULT_DATE: LocalDate = LocalDate(1, 1, 1)

    /** The earliest date: the start of a range that has none (formats as no range at all). */
    val MIN_DATE: LocalDate = DEFAULT_DATE

    /**
     * Only id, name, modelId and filter carry values here. Every other field is null or false, and
     * isPlaceholder is false.
     */
    val ALL_CARD_MACHINES: DorvoNexEntity = DorvoNexEntity(
        id = "id-all-card-machines",
        groupId = null,
        name = "All locations",
        sortCode = null,
        merchantId = null,
        gradeId = null,
        modelId = "All",
        softwareId = null,
        filter = "locations.priveDex.model:paxA920Portable",
        deviceType = null,
        lifecycleStatus = null,
        remoteTaskStatus = null,
        remoteTaskReference = null,
        isPlaceholder = false,
        currencySymbol = null
    )

    /**
     * A fixed entry with constant values: GBP, ChipAndPin, createdAt 0 and an empty
     * remotePayments. It has the name "All locations", the same name that ALL_CARD_MACHINES uses.
     */
    val ALL_LOCATIONS: LocationEntity = LocationEntity(
        id = "id-all-locations",
        name = "All locations",
        nickname = "",
        currency = CurrencyType.GBP,
        product = ProductType.ChipAndPin,
        logo = null,
        acquirerId = null,
        remotePayments = listOf(),
        outletId = null,
        accountBalance = null,
        billing = true,
        parentLocationId = null,
        premium = false,
        virtual = false,
        hidden = false,
        createdAt = 0,
        initialized = false
    )

    /**
     * The order is fixed, with CardSchemeOther last. Only the Amex entry is built with a name
     * argument.
     */
    val PAYMENT_METHODS: List<CardScheme> = listOf(
        CardSchemeAmex("Amex"),
        CardSchemeDiners(),
        CardSchemeDiscover(),
        CardSchemeMaestro(),
        CardSchemeMastercard(),
        CardSchemeVisa(),
        CardSchemeJcb(),
        CardSchemeUnionPay(),
        CardSchemeOther()
    )
}

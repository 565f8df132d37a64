package com.google.android.gms.measurement.internal

import app.graphql.MarketplaceProduct
import app.marketplace.MarketplaceProductEntity
import config.AppConfigDto
import uk.co.lorrolio.telriro.appconfig.api.AppConfigEntity

/**
 * An R8-merged class of the app: one instance per role, chosen by [tag] (the DI files create
 * D_2(8), D_2(12), ...). Only the roles whose callers are built are written here.
 *
 * Role 12 (the app-config mapper): [f] maps the config to its stored form, [l] back.
 */
class D_2(val tag: Int) {

    /** The application component's module instance. */
    constructor() : this(0)

    /**
     * Role 17 over the locale formatter: the return date interactor keeps it without calling it
     * (switching provider 111).
     */
    constructor(localeFormatter: dateformat.DateFormatter, tag: Int) : this(tag)

    /**
     * The marketplace product mapper (MarketplaceProductsRepositoryImpl): a product of the
     * marketplace query as its entity, its null locations left out.
     */
    operator fun invoke(details: Any?): MarketplaceProductEntity {
        val product = details as MarketplaceProduct
        return MarketplaceProductEntity(product.id, product.locations.orEmpty().filterNotNull())
    }

    companion object {

        /** The stored form of [entity]. */
        @JvmStatic
        fun f(entity: AppConfigEntity): AppConfigDto = AppConfigDto.fromEntity(entity)

        /** The config read back from its stored form. */
        @JvmStatic
        fun l(dto: AppConfigDto): AppConfigEntity = dto.toEntity()
    }
}

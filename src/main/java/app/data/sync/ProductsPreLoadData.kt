package app.data.sync

import app.dorvonex.data.LocationEntity

/**
 * The locations the products are checked against.
 */
data class ProductsPreLoadData(val locations: List<LocationEntity>)

package app.data.sync

/**
 * The element type is unchecked, so callers must cast each location themselves.
 */
data class ProductsPreLoadData(val locations: List<*>)

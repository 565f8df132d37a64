package app.catalog

/**
 * One payment source as a filter option: the source, its shown name and whether it is chosen.
 * The transactions filter keeps the chosen sources as these, and the query sends their source
 * types.
 */
data class CatalogEntry(
    val item: PaymentMenuItem,
    val value: String,
    val isSelected: Boolean,
)

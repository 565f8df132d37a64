package productoptions

/** One product of a replacement order: the product's id and how many are ordered (as sent, e.g. "1"). */
data class ProductOption(val id: String, val quantity: String)

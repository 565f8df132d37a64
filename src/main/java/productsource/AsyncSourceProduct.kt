package productsource

import app.data.sync.AsyncSource
import app.homepage.ProductItem

/** A home list product source: the same type as AsyncSource of ProductItem. */
typealias AsyncSourceProduct = AsyncSource<ProductItem>

package productquantity

/** The replacement product's cached quantity state. */
typealias ProductQuantityRepository = app.cache.support.ProductQuantityRepoHolder

/** The replacement product's cached details state. */
typealias ProductDetailsProvider = app.cache.support.ProductQuantityRepoHolder

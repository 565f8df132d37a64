package uk.co.lorrolio.telriro.homepage.domain.products

import uk.co.lorrolio.telriro.homepage.data.products.HomepageAllProductsRepoImpl

/**
 * What the homepage view model loads its product tiles from.
 */
class HomepageProductsDependencies(
    val allProductsList: HomepageAllProductsRepoImpl,
)

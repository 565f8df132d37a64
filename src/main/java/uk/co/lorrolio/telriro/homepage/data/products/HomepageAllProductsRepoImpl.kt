/*
 * Builds the homepage product list from the injected sources. Selectable locations are loaded once
 * and passed to every source's isEnabled check, and only sources answering true are kept. Kept
 * sources are grouped by the header each returns from reset, each group's items are built, and
 * groups are ordered by header position. The result is one flat list in which each header is
 * followed by its items, and a caught Throwable becomes an error result.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import app.homepage.HomeTileItem
import app.homepage.ProductItem
import app.data.sync.AsyncSource
import app.data.sync.ProductsPreLoadData
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.constants.Results
import app.constants.error
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

class HomepageAllProductsRepoImpl(
    private val products: Iterable<AsyncSource<ProductItem>>,
    private val locationsInteractor: GetSelectableLocationsInteractor
) {
    suspend fun getProducts() = coroutineScope {
        try {
            // A failed or null locations result falls back to an empty list, so every source is
            // still checked.
            val locations = locationsInteractor.getLocations().getOrNull() ?: emptyList()
            val productsSubmitData = ProductsPreLoadData(locations)

            // Each isEnabled check runs concurrently in its own child coroutine. awaitAll returns
            // the pairs in the order of products.
            products.map {
                async {
                    it to it.isEnabled(productsSubmitData)
                }
            }.awaitAll().filter {
                it.second
            }.map {
                it.first
            }.groupBy {
                // groupBy keeps groups in first-seen order, and the sorted map then reorders them
                // by position.
                it.reset()
            }.mapValues {
                it.value.map { product -> product.productItem() }
            }.toSortedMap { firstProductGroup, secondProductGroup ->
                compareProductGroups(firstProductGroup, secondProductGroup)
            }.flatMap {
                // Each group header is followed by the products of its group
                listOf(it.key).plus(it.value)
            }.fromNullable()
        } catch (error: Throwable) {
            // Any Throwable caught in the block is returned as an error result.
            Results.error(error)
        }
    }

    /**
     * Orders groups by ascending header position, for example 1 before 2. Headers with equal
     * positions compare as 0, so the sorted map treats them as one key: it keeps the first header
     * but takes the later group's products.
     */
    private fun compareProductGroups(firstHeader: HomeTileItem, secondHeader: HomeTileItem): Int {
        return firstHeader.position.compareTo(secondHeader.position)
    }
}

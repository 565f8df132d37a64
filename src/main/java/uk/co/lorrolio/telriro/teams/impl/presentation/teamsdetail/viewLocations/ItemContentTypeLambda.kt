/*
 * Turns a per-item content-type function into the index-based form a lazy list asks for.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations

private class ItemContentTypeLambda(val contentType: (item: UiViewLocationItemEntity) -> Any?, val items: List<UiViewLocationItemEntity>): (Int) -> Any?{
    override fun invoke(index: Int) = contentType(items[index])
}

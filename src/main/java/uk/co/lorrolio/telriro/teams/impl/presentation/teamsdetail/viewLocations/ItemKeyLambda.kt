/*
 * Turns a per-item key function into an index-based one, where every key must be non-null.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations

private class ItemKeyLambda(val key: ((item: UiViewLocationItemEntity) -> Any), val items: List<UiViewLocationItemEntity>): (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}

package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

/**
 * Sibling of [ItemKeyLambda] for the `contentType` strategy: looks up
 * each item in [items] by index and asks [contentType] for its type.
 */
internal class ItemContentTypeLambda(
    private val contentType: (Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    /**
     * items[p1] throws IndexOutOfBoundsException for an index outside items; contentType never
     * receives null.
     */
    override fun invoke(p1: Int): Any = contentType(items[p1])
}

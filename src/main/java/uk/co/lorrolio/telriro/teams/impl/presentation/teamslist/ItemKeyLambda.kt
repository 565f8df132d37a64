package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

/**
 * Looks up each item in [items] by index and asks [key] for its
 * stable key.
 */
internal class ItemKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {
    /**
     * An index outside items throws IndexOutOfBoundsException before key is called.
     */
    override fun invoke(p1: Int): Any = key(items[p1])
}

package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

/**
 * A [Function1] which returns `null` for every item.
 */
internal object NullItemKey : Function1<Any?, Nothing?> {
    /**
     * Nothing? allows only null, so every item gets the same null result.
     */
    override fun invoke(p1: Any?): Nothing? = null
}

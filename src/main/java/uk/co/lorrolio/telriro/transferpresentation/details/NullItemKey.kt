package uk.co.lorrolio.telriro.transferpresentation.details

import functions.OneArgAction

/**
 * Key function that returns null for every argument, including null.
 */
object NullItemKey : OneArgAction {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}

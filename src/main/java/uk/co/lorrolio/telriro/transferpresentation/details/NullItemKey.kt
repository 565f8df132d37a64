/*
 * A one-argument function that ignores its argument and always returns null.
 */
package uk.co.lorrolio.telriro.transferpresentation.details

import kotlin.jvm.functions.Function1 as OneArgAction
object NullItemKey : OneArgAction<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}

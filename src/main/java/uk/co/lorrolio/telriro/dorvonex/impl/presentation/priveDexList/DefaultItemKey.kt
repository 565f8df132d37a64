/*
 * Single-argument function object that ignores its input and always returns null.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import kotlin.jvm.internal.Lambda

object DefaultItemKey : Lambda<Void?>(1), (Any?) -> Void? {
    override fun invoke(p1: Any?): Void? {
        return null
    }
}

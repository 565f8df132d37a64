/*
 * A key function that returns null for every item.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist

internal object ItemsDefaultKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}

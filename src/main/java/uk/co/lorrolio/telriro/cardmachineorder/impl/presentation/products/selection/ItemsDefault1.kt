package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import kotlin.jvm.internal.Lambda

// Returns null for every item
object ItemsDefault1 : Lambda<Nothing?>(1), (Any?) -> Nothing? {
    /**
     * The argument is ignored, so any item, including null, is accepted.
     */
    override fun invoke(item: Any?): Nothing? = null
}

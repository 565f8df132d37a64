/*
 * Suspend combiner that pairs a ConstantsHolder with an Int in argument order, so later steps
 * receive both as one value.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor

import app.constants.ConstantsHolder

internal class ProductAndQuantityPairTransform : suspend (ConstantsHolder, Int) -> Pair<ConstantsHolder, Int> {
    override suspend fun invoke(p0: ConstantsHolder, p1: Int): Pair<ConstantsHolder, Int> = Pair(p0, p1)
}

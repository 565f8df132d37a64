/*
 * Suspend combiner that packs its two strings into a Pair, first argument first.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor

internal class OrderContactPairTransform : suspend (String, String) -> Pair<String, String> {
    override suspend fun invoke(p0: String, p1: String): Pair<String, String> = Pair(p0, p1)
}

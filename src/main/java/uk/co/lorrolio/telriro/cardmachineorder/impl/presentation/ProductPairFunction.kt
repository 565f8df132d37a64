package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

/**
 * Pairs the latest products result with the latest count for combine().
 *
 * @param p1 latest data from the first Flow
 * @param p2 latest data from the second Flow
 * @return Pair of both values
 */
internal class ProductPairFunction<T>: suspend (T, Int) -> Pair<T, Int> {
    /**
     * Pairs the values unchanged, so combine yields the products and the quantity.
     */
    override suspend fun invoke(p1: T, p2: Int) = Pair(p1, p2)
}

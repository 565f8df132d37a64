/*
 * Maps an index to the key of items[index] through the given function; an out-of-range index
 * throws.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

public class TransactionDetailsItemsKeyLambda(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
  public override fun invoke(index: Int): Any? {
      return key.invoke(items.get(index))
  }
}

/*
 * Returns null as the key for every item, whatever the item is.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

object TransactionDetailsItemsDefaultKey : Function1<Any?, Void?> {
  public override fun invoke(item: Any?): Void? {
      return null
  }
}

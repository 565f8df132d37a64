/*
 * A key function that returns null for every input.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

internal object CardHolderDetailsItemDefaultKey : Function1<Any?, Any?> {

    override fun invoke(item: Any?): Any? = null
}

package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

// Default content type for the bank list items: none
object BankListNoKeyLambda : (Any?) -> Any? {
    /**
     * Ignores its argument; every item gets null.
     */
    override fun invoke(p1: Any?): Any? = null
}

/*
 * Transaction outcome carrying a name and an amount, both strings.
 */
package app.model2

data class AuthorisedNotReversed(val name: String , val amount : String) : TransactionOutcome2(){
    override fun toString(): String = "AuthorisedNotReversed(name=$name, amount=$amount)"
}

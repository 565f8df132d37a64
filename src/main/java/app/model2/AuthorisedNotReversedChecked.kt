/*
 * Name and amount outcome; its toString prints the label AuthorisedNotReversed.
 */
package app.model2

data class AuthorisedNotReversedChecked(val name: String , val amount : String) : TransactionOutcome2(){
    override fun toString(): String = "AuthorisedNotReversed(name=$name, amount=$amount)"
}

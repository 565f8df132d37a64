/*
 * Name and amount outcome whose toString prints the label Declined.
 */
package app.model2

data class DeclinedChecked(val name: String , val amount : String) : TransactionOutcome2(){
    override fun toString(): String = "Declined(name=$name, amount=$amount)"
}

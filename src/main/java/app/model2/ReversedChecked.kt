/*
 * Name and amount outcome whose toString prints the label Reversed.
 */
package app.model2

data class ReversedChecked(val name: String , val amount : String) : TransactionOutcome2(){
    override fun toString(): String = "Reversed(name=$name, amount=$amount)"
}

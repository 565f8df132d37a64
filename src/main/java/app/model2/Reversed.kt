/*
 * Transaction outcome named Reversed, holding name and amount as strings.
 */
package app.model2

data class Reversed(val name: String , val amount : String) : TransactionOutcome2(){
    override fun toString(): String = "Reversed(name=$name, amount=$amount)"
}

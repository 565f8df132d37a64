/*
 * Receipt item exposing fixed text; enabled defaults to true when omitted.
 */
package app.model2

data class Primary(private val text: String, private val enabled: Boolean = true) : ReceiptItem() {
    override fun isEnabled(): Boolean = enabled
    override fun getText(): String = text
}

/*
 * Receipt item returning its text; enabled unless constructed with false.
 */
package app.model2

data class DigitalReceipt(private val text: String, private val enabled: Boolean = true) : ReceiptItem() {
    override fun isEnabled(): Boolean = enabled
    override fun getText(): String = text
}

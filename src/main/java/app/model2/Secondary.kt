/*
 * Receipt item like Primary, but callers must pass the enabled flag.
 */
package app.model2

data class Secondary(private val text: String, private val enabled: Boolean) : ReceiptItem() {
    override fun isEnabled(): Boolean = enabled
    override fun getText(): String = text
}

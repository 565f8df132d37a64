package app.model2

/**
 * A receipt option, shown by its text and enabled or not.
 */
abstract class ReceiptItem {
    abstract fun isEnabled(): Boolean
    abstract fun getText(): String
}

/*
 * LocalizedText holding a literal string rather than a resource id.
 */
package presentation.ui.text

data class PlainText(val text: String) : LocalizedText()

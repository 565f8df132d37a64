/*
 * Button content pairing a literal label with its click handler.
 */
package presentation.ui.text

data class OutlinedButton(val text: String, val onClick: () -> Unit) : ButtonContent()

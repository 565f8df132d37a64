/*
 * Button content with a literal text label and a click callback.
 */
package presentation.ui.text

data class StdCta(val text: String, val onClick: () -> Unit) : ButtonContent()

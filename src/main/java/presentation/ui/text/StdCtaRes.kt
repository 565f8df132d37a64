/*
 * Button content whose label is an Int, paired with a click callback.
 */
package presentation.ui.text

data class StdCtaRes(val text: Int, val onClick: () -> Unit) : ButtonContent()

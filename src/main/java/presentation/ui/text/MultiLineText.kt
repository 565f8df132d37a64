/*
 * Text made of several lines, each itself a LocalizedText.
 */
package presentation.ui.text

data class MultiLineText(val lines: List<LocalizedText>) : LocalizedText()

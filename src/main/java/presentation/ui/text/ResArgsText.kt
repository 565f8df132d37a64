/*
 * LocalizedText built from resId and a list of format arguments.
 */
package presentation.ui.text

data class ResArgsText(val resId: Int, val formatArgs: List<Any>) : LocalizedText()

/*
 * Holds one selectable entry: its name, terminal id, optional model id, icon and selected flag.
 */
package app.callbacks

data class UiDorvoNexItem(val name: String, val terminalId: String, val modelId: String?, val icon: Int, val isSelected: Boolean)

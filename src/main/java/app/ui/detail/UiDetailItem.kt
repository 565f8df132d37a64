/*
 * Immutable pair of name and value strings, with data-class equality and copy.
 */
package app.ui.detail

data class UiDetailItem(val name: String, val value: String)

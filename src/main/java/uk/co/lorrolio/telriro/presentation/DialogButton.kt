/*
 * Holds a dialog button's label, its click action (a no-op by default) and an optional test tag.
 */
package uk.co.lorrolio.telriro.presentation

data class DialogButton(
    val text: String,
    val onClick: () -> Unit = {},
    val testTag: String? = null,
)

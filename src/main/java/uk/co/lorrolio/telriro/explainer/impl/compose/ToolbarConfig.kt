/*
 * Holds the toolbar title and back and close button settings; both buttons show by default, while
 * their callbacks must be passed explicitly, possibly as null.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

internal data class ToolbarConfig(
    val title: String?,
    val showBackButton: Boolean = true,
    val onBackButton: (() -> Unit)?,
    val showCloseButton: Boolean = true,
    val onCloseButton: (() -> Unit)?,
) {
    override fun toString(): String =
        "Toolbar(title=$title, showBackButton=$showBackButton, onBackButton=$onBackButton, " +
            "showCloseButton=$showCloseButton, onCloseButton=$onCloseButton)"
}

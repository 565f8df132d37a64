package presentation.ui.text

/**
 * A button to show: a call to action by text or string resource, or an outlined button; each
 * carries its click action.
 */
sealed class ButtonContent

package presentation.ui.text

/**
 * A text to show: a plain string, several lines, or a string resource with its format arguments.
 */
sealed class LocalizedText

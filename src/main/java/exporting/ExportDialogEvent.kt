package exporting

/**
 * The answers to the transactions export dialog, posted on the transactions view model's
 * filterEvents by the dialog's buttons and its dismiss listener.
 */
enum class ExportDialogEvent {
    CONFIRMED,
    DISMISSED,
}

/** The export dialog is on screen; a dismissal seen while this is the latest value counts as DISMISSED. */
data object ExportDialogShown

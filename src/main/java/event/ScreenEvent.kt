package event

/**
 * The CSV export states the transactions view model posts on its filterEvents while
 * DownloadCsvAction runs: the export has started, or it failed (a success posts nothing).
 */
enum class ScreenEvent {
    DOWNLOAD_STARTED,
    DOWNLOAD_FAILED,
}

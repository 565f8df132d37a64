package uk.co.lorrolio.telriro.transactions.impl.presentation.event

import ui.event.UiEvent

/** Opens the system downloads screen (a navigation event of the transactions screen). */
data object OpenDownloads : UiEvent()

/** The states of a transactions CSV export that the transactions screen's download observer handles. */
sealed interface TransactionsDisplayDownloadProgressEvent

/** Start the export (after the storage permission where one is needed). */
data object StartDownload : TransactionsDisplayDownloadProgressEvent

/** Ask the user to confirm the export. */
data object ShowDownloadDialog : TransactionsDisplayDownloadProgressEvent

data object DownloadInProgress : TransactionsDisplayDownloadProgressEvent

data object DownloadCompleted : TransactionsDisplayDownloadProgressEvent

data object DownloadFailed : TransactionsDisplayDownloadProgressEvent

package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import event.ScreenEvent
import events.ShowDownloadSnackBar
import exporting.ExportDialogEvent
import ui.event.UiEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.event.ShowDownloadDialog
import uk.co.lorrolio.telriro.transactions.impl.presentation.event.StartDownload
import uk.co.lorrolio.telriro.transactions.impl.presentation.event.TransactionsDisplayDownloadProgressEvent

/**
 * The observers TransactionsFragment puts on its view model's events: kind 0 watches the
 * navigation events (customerChangedEvents: open a transaction's details or the cashback
 * screen), kind 1 the download events (filterEvents). Each hands the events of its kind to the
 * fragment's observer in TransactionsEventObserver.kt: the download icon's request
 * (ShowDownloadSnackBar) shows the export dialog, whose confirmation starts the download; a failed
 * export (ScreenEvent.DOWNLOAD_FAILED) shows the screen's snack bar; other values on the same stream pass by. The Unit the view
 * model posts on customerChangedEvents when another customer is selected searches the list
 * again from scratch (CustomerChangedHandler).
 */
class TransactionsEventObserver(val fragment: TransactionsFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> when (value) {
                is UiEvent -> NAVIGATION_EVENT_OBSERVER(fragment).onChanged(value)
                Unit -> fragment.viewLifecycleOwner.lifecycleScope.launch { CustomerChangedHandler(fragment.viewModel).handle() }
            }
            else -> when (value) {
                is TransactionsDisplayDownloadProgressEvent -> DOWNLOAD_EVENT_OBSERVER(fragment).onChanged(value)
                // The download icon (or a retry) asks to confirm the export; the dialog's OK starts it.
                ShowDownloadSnackBar -> DOWNLOAD_EVENT_OBSERVER(fragment).onChanged(ShowDownloadDialog)
                ExportDialogEvent.CONFIRMED -> DOWNLOAD_EVENT_OBSERVER(fragment).onChanged(StartDownload)
                // A failed export (DownloadCsvAction) shows the screen's snack bar, whose retry asks to export again.
                ScreenEvent.DOWNLOAD_FAILED -> fragment.viewModel.downloadFailed.value = true
            }
        }
    }
}

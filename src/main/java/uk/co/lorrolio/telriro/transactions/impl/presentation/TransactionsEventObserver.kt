/*
 * Builds, for a given fragment, the two observers for the transactions screen's events. Navigation
 * events either open the system downloads screen or navigate to cashback or transaction details,
 * passing arguments in a bundle. Event types not listed fall through with no action. Download
 * events start a CSV export or show a confirmation dialog. On older Android the export first asks
 * for storage permission, and progress events are ignored. A fresh observer is made each time the
 * lambda is called with a fragment.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import android.content.Intent
import android.os.Build
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction
import uk.co.lorrolio.telriro.screens.MainActivity
import uk.co.lorrolio.telriro.transactions.impl.presentation.event.DownloadCompleted
import uk.co.lorrolio.telriro.transactions.impl.presentation.event.DownloadFailed
import uk.co.lorrolio.telriro.transactions.impl.presentation.event.DownloadInProgress
import ui.event.OpenCashback
import uk.co.lorrolio.telriro.transactions.impl.presentation.event.OpenDownloads
import ui.event.OpenTransactionDetails
import uk.co.lorrolio.telriro.transactions.impl.presentation.event.ShowDownloadDialog
import uk.co.lorrolio.telriro.transactions.impl.presentation.event.StartDownload
import uk.co.lorrolio.telriro.transactions.impl.presentation.event.TransactionsDisplayDownloadProgressEvent
import ui.event.UiEvent as TransactionsNavigationEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.DialogButtonListener as DownloadDialogClickListener
import uk.co.lorrolio.telriro.transactions.impl.presentation.DialogDismissListener as DownloadDialogDismissListener

internal val NAVIGATION_EVENT_OBSERVER = { fragment: TransactionsFragment ->
    Observer<TransactionsNavigationEvent> { event ->
        when (event) {
            is OpenDownloads -> {
                // Uses the platform's view-downloads intent action; startActivity throws if no app
                // handles it.
                fragment.startActivity(Intent("android.intent.action.VIEW_DOWNLOADS"))
            }

            is OpenCashback -> {
                // The total takings travel under the bundle key TOTAL_TAKINGS_KEY.
                fragment.findNavController().navigateToAction(
                    R.id.action_transactionsFragment_to_cashbackDetailsFragment,
                    bundleOf("TOTAL_TAKINGS_KEY" to event.totalTakings),
                )
            }

            is OpenTransactionDetails -> {
                val transactionId = event.transactionId
                val locationId = event.locationId
                // Transaction and location ids go into the bundle under separate keys for the
                // details summary destination.
                fragment.findNavController().navigateToAction(
                    R.id.action_transactionsFragment_to_transactionDetailsSummaryFragment,
                    bundleOf(
                        "KEY_TRANSACTION_ID" to transactionId,
                        "KEY_LOCATION_ID" to locationId,
                    ),
                )
            }
        }
    }
}

internal val DOWNLOAD_EVENT_OBSERVER = { fragment: TransactionsFragment ->
    Observer<TransactionsDisplayDownloadProgressEvent> { event ->
        when (event) {
            StartDownload -> {
                val permissionsDelegate = fragment.permissionsDelegate
                val csvDownloader = CsvDownloader(fragment)
                // The downloader is set on the delegate before the version check, so it is in
                // place in both branches.
                permissionsDelegate.d = csvDownloader
                // Writing to shared storage needs no permission from Android 10 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    csvDownloader.startDownload()
                } else {
                    // On Android 9 and below, the launcher that MainActivity registered for the
                    // write-storage permission is fetched; if none is registered, the ?. call
                    // skips the launch.
                    val launcher = (permissionsDelegate.c as MainActivity)
                        .permissionLaunchers["android.permission.WRITE_EXTERNAL_STORAGE"]
                    launcher?.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                }
            }

            ShowDownloadDialog -> {
                // The positive button gets listener index 0 and the negative button index 1. The
                // dismiss listener also runs after either button closes the dialog.
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setMessage(R.string.transactions_overview_download_dialog_body)
                    .setPositiveButton(
                        R.string.transactions_overview_download_dialog_ok,
                        DownloadDialogClickListener(fragment, 0),
                    )
                    .setNegativeButton(
                        R.string.transactions_overview_download_dialog_cancel,
                        DownloadDialogClickListener(fragment, 1),
                    )
                    .setOnDismissListener(DownloadDialogDismissListener(fragment))
                    .create()
                    .show()
            }

            // Progress states need no action from this observer.
            DownloadInProgress, DownloadCompleted, DownloadFailed -> Unit
        }
    }
}

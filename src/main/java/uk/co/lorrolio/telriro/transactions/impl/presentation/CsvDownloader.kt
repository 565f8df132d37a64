/*
 * Starts the view model's CSV export, then increments a persisted exports-since-last-prompt count
 * directly in shared preferences.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import app.preferences.TelriroPreferences
import uk.co.lorrolio.telriro.domain.repository.Persister.Key

class CsvDownloader(val fragment: TransactionsFragment) {
    fun startDownload() {
        val viewModel = fragment.viewModel
        viewModel.downloadCsv()

        val key = Key.TRANSACTIONS_EXPORT_SINCE_LAST_PROMPT_COUNT
        val sharedPreferences =
            (viewModel.exportPromptCounter.persister as TelriroPreferences).sharedPreferences
        // A missing entry reads as 0, so the first export stores 1.
        val count = sharedPreferences.getInt(key.name, 0) + 1
        sharedPreferences.edit().putInt(key.name, count).apply()
    }
}

package uk.co.lorrolio.telriro.transactions.impl.data.repository

import androidx.datastore.preferences.core.stringPreferencesKey
import app.constants.ConstantsHolder
import app.payment.BankingWindowEntity as BankingWindow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.data.common.datastore.DataStoreProviderImpl

internal class BankingWindowStorage(
    private val dataStoreProvider: DataStoreProviderImpl,
) {

    companion object {
        /**
         * Renaming this key string would orphan any selection already saved under the old name.
         */
        private val BANKING_WINDOW_KEY = stringPreferencesKey("bankingWindowKey")
    }

    /**
     * Every banking window, with the stored one selected, again each time the stored id changes.
     */
    fun observe(): Flow<List<BankingWindow>> = flow {
        dataStoreProvider.getPreferenceFlow(BANKING_WINDOW_KEY).collect(BankingWindowFlowMapper(this))
    }

    suspend fun setSelectedBankingWindow(id: String) = run {
        // A failed write is reported as a failure; a cancelled one is rethrown
        runCatching {
            dataStoreProvider.putPreference(BANKING_WINDOW_KEY, id)
        }.onFailure { if (it is CancellationException) throw it else return@run ConstantsHolder.error(it) }
        fromNullable(Unit)
    }
}

package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app config's permissions as they change, for screens that show or hide actions by them. */
class ObserveAppConfigInteractor(private val configFlowProvider: AppConfigFlowProvider) {

    /** What the transactions list may offer. */
    data class Permissions(val isDownloadEnabled: Boolean)

    operator fun invoke(): Flow<Permissions> =
        configFlowProvider.getConfigFlow().map { Permissions(isDownloadEnabled = it.canDownloadTransactions) }

    /** One Unit each time the config changes. */
    fun observe(): Flow<Unit> = configFlowProvider.observe()
}

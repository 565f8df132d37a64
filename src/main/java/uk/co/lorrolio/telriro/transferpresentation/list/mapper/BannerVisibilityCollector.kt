/*
 * Turns each upstream value into a BannerContent for the downstream collector. A Boolean is used
 * directly as the visibility. Any other value, null included, falls back to the saved closed flag.
 */
package uk.co.lorrolio.telriro.transferpresentation.list.mapper

import kotlinx.coroutines.flow.FlowCollector
import persistence.SharedPreferencesPersister
import preferences.PreferencesProvider
import uk.co.lorrolio.telriro.domain.repository.Persister

class BannerVisibilityCollector(
    private val downstream: FlowCollector<BannerContent>,
    private val preferencesProvider: PreferencesProvider
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val visible = if (value is Boolean) {
            value
        } else {
            // Otherwise the banner stays visible until the user has closed it
            val persister = preferencesProvider.persister as SharedPreferencesPersister
            // A missing key reads as false, meaning never closed, so the banner shows. A stored
            // true hides it.
            persister.preferences.getBoolean(Persister.Key.LEARN_MORE_TRANSFER_TIMES_CLOSED.name, false).not()
        }
        downstream.emit(BannerContent(visible))
    }
}

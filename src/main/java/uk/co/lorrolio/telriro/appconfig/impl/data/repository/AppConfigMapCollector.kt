package uk.co.lorrolio.telriro.appconfig.impl.data.repository

import kotlinx.coroutines.flow.FlowCollector
import uk.co.lorrolio.telriro.appconfig.api.AppConfigEntity

// Forwards a Unit for every app config emitted upstream.
internal class AppConfigMapCollector(
    private val collector: FlowCollector<Unit>
) : FlowCollector<AppConfigEntity> {
    /**
     * The config value itself is dropped, so downstream only learns that an emission happened, not
     * what changed.
     */
    override suspend fun emit(value: AppConfigEntity) = collector.emit(Unit)
}

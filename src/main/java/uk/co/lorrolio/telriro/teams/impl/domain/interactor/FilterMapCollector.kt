package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import com.google.android.gms.internal.mlkit_vision_barcode.h5_2
import com.ui.dojo.components.SwitchLambda
import app.teams.entity.TeamsFilter
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that maps the set of selected filter values into a
 * [TeamsFilter] and passes it on to the next collector.
 *
 * @param downstream the collector next in the chain.
 */

internal class FilterMapCollector(
    private val downstream: FlowCollector<TeamsFilter>,
    private val filterInteractor: TeamFilterInteractor
) : FlowCollector<Set<*>> {

    /**
     * Each emitted set of selected values becomes one TeamsFilter, built from the "location",
     * "roles" and "status" keys, and is forwarded downstream.
     */
    override suspend fun emit(
        value: Set<*>
    ) = downstream.emit(
        TeamsFilter(
            location = h5_2.f(value, "location", SwitchLambda(11)),
            role = h5_2.f(value, "roles", SwitchLambda(13)),
            status = h5_2.f(value, "status", SwitchLambda(12)),
        )
    )
}

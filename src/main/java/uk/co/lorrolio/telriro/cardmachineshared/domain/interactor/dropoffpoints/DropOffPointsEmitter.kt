/*
 * For each string it collects, fetches the drop-off points for the fixed location ID using that
 * string, and emits the result downstream.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dropoffpoints

import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.flow.FlowCollector
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.DropOffPointsRepoImpl

class DropOffPointsEmitter(
    private val downstream: FlowCollector<Any>,
    private val pointsSource: h,
    private val locationId: String
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The repository is read and cast again on every emission rather than once.
        val repository = pointsSource.c as DropOffPointsRepoImpl
        downstream.emit(repository.getDropOffPoints(locationId, value))
    }
}

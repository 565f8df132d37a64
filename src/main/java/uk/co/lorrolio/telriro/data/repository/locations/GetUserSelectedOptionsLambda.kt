/*
 * Emits, once per collection, the location chips whose ids appear in the filter repo's cached
 * selection, with the location list read cache-first.
 */
package uk.co.lorrolio.telriro.data.repository.locations

import androidx.camera.core.c_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import model.LocationChip
import presets.LocationPresets
import uk.co.lorrolio.telriro.domain.repository.DataStrategy

internal class GetUserSelectedOptionsLambda(private val locationFilterRepo: LocationFilterRepoImpl) {
    suspend operator fun invoke(): Flow<List<LocationChip>> = flow {
        // Only the first emission of the locations flow is used; a null list becomes empty and so
        // leads to the fallback.
        val chips = locationFilterRepo.locationsRepo.getLocations(DataStrategy.CACHE_FIRST).first().orEmpty()
        // Falls back to the "all locations" option when nothing selected is available.
        val selected = chips.filter { chip ->
            locationFilterRepo.cachedLocations.contains(chip.id)
        }.ifEmpty { c_2.c(LocationPresets.ALL_LOCATIONS) }
        emit(selected)
    }
}

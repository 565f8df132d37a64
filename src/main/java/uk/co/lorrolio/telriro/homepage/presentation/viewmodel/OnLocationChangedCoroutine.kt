/*
 * Records the newly selected location id in the repository right away, then reloads homepage
 * content for it in the ViewModel's scope.
 */
package uk.co.lorrolio.telriro.homepage.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun HomepageViewModel.onLocationChangedCoroutine(locationId: String) {
    homepageRepository.selectedLocation.locationId = locationId
    viewModelScope.launch { fetchContentCoroutine(locationId) }
}

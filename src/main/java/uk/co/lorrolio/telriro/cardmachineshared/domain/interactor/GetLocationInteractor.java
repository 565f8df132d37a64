/*
 * Exposes the selected location as a flow by pairing the shared query text with the
 * selectable-locations flow; selectedLocationFlow decides how the two are combined.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor;

import app.constants.ConstantsHolder;
import app.dorvonex.data.LocationEntity;

import kotlinx.coroutines.flow.Flow;

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder;

import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor;

public final class GetLocationInteractor {
    public final TextStateHolder repository;
    public final GetSelectableLocationsInteractor locationsInteractor;

    public GetLocationInteractor(TextStateHolder repository, GetSelectableLocationsInteractor locationsInteractor) {
        this.repository = repository;
        this.locationsInteractor = locationsInteractor;
    }

    /**
     * Each call builds a new flow; because queryState is a StateFlow, a collector gets its current
     * text at once.
     */
    public final Flow<ConstantsHolder<LocationEntity>> invoke() {
        return LocationInteractorFlowsKt.selectedLocationFlow(this.repository.queryState, this.locationsInteractor.getLocationsFlow());
    }
}

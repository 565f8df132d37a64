package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor;

import app.bridge2.DependencyHolder;

import kotlinx.coroutines.flow.C0_2;
import kotlinx.coroutines.flow.K_2;

import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor;

public final class GetLocationInteractor {
    public final DependencyHolder repository;
    public final GetSelectableLocationsInteractor locationsInteractor;

    public GetLocationInteractor(DependencyHolder repository, GetSelectableLocationsInteractor locationsInteractor) {
        this.repository = repository;
        this.locationsInteractor = locationsInteractor;
    }

    /**
     * Each call builds a new object from the holder's state flow and the selectable locations
     * flow, each paired with a freshly created lambda instance.
     */
    public final K_2 invoke() {
        return new K_2(new C0_2(this.repository.getStateFlow(), this.locationsInteractor.getLocationsFlow(), new GetLocationInteractor$invoke$1(null)), new GetLocationInteractor$invoke$2(null));
    }
}

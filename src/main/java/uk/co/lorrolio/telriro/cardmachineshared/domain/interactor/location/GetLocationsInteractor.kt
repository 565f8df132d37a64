package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.location

import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.GetLocationInteractor

/** The return flow's chosen location, under the name the return method list reads it by. */
typealias GetLocationsInteractor = GetLocationInteractor

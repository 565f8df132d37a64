package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dorvonex;

import repositories.RepositoryUseCase;

import download.DelegatingWrapper;

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder;

/**
 * Only holds the service and repository; it defines no operations of its own.
 */
public final class DorvoNexInteractor {
    public final DelegatingWrapper service;
    public final TextStateHolder repository;

    public DorvoNexInteractor(DelegatingWrapper service, TextStateHolder repository) {
        this.service = service;
        this.repository = repository;
    }

    /** The form the DI builds it in (switching provider 109): the card machine repository comes as a use case. */
    public DorvoNexInteractor(RepositoryUseCase service, TextStateHolder repository) {
        this(new DelegatingWrapper(service.getRepository()), repository);
    }
}

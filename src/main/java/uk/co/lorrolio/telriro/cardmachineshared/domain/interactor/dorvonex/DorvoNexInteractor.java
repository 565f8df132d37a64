package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dorvonex;

import app.bridge2.DependencyHolder;

import download.DelegatingWrapper;

/**
 * Only holds the service and repository; it defines no operations of its own.
 */
public final class DorvoNexInteractor {
    public final DelegatingWrapper service;
    public final DependencyHolder repository;

    public DorvoNexInteractor(DelegatingWrapper service, DependencyHolder repository) {
        this.service = service;
        this.repository = repository;
    }
}

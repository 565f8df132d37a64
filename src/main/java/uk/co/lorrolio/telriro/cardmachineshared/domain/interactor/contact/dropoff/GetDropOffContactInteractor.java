package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.dropoff;

import app.bridge2.DependencyHolder;

import contactcache.ContactCacheEvictor;

import download.DelegatingWrapper;

import kotlinx.coroutines.flow.C0_2;
import kotlinx.coroutines.flow.J0_2;
import kotlinx.coroutines.flow.P0;
import kotlinx.coroutines.flow.internal.i_2;
import kotlinx.coroutines.flow.m_2;

public final class GetDropOffContactInteractor {
    public final DependencyHolder repository;
    public final ContactCacheEvictor contactStore;
    public final DelegatingWrapper service;

    public GetDropOffContactInteractor(DependencyHolder repository, ContactCacheEvictor contactStore, DelegatingWrapper service) {
        this.repository = repository;
        this.contactStore = contactStore;
        this.service = service;
    }

    /**
     * Same shape as the collection lookup but driven by drop-off signals; with flatMapLatest, a
     * newer combined value abandons the lookup still in progress.
     */
    public final i_2 getSelectedContact() {
        P0 dropOffSignals = this.contactStore.repository.dropOffSignals;
        return m_2.D(new C0_2(this.repository.getStateFlow(), new J0_2(dropOffSignals), new GetDropOffContactInteractor$getSelectedContact$1(null)), new GetDropOffContactInteractor$getSelectedContact$$inlined$flatMapLatest$1(null, this));
    }
}

package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.collection;

import app.bridge2.DependencyHolder;

import contactcache.ContactCacheRemover;

import download.DelegatingWrapper;

import kotlinx.coroutines.flow.C0_2;
import kotlinx.coroutines.flow.J0_2;
import kotlinx.coroutines.flow.P0;
import kotlinx.coroutines.flow.internal.i_2;
import kotlinx.coroutines.flow.m_2;

public final class GetCollectionContactInteractor {
    public final DependencyHolder repository;
    public final DelegatingWrapper service;
    public final ContactCacheRemover contactStore;

    public GetCollectionContactInteractor(DependencyHolder repository, DelegatingWrapper service, ContactCacheRemover contactStore) {
        this.repository = repository;
        this.service = service;
        this.contactStore = contactStore;
    }

    /**
     * Reacts to both the repository's state and the store's collection signals; with
     * flatMapLatest, each new combined value replaces the previous inner lookup, which is
     * abandoned.
     */
    public final i_2 getSelectedContact() {
        P0 collectionSignals = this.contactStore.repository.collectionSignals;
        return m_2.D(new C0_2(this.repository.getStateFlow(), new J0_2(collectionSignals), new GetCollectionContactInteractor$getSelectedContact$1(null)), new GetCollectionContactInteractor$getSelectedContact$$inlined$flatMapLatest$1(null, this));
    }
}

/*
 * Exposes the selected collection contact as a flow, built from the shared query text, the contact
 * cache remover's clear requests and the contacts service.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.collection;

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder;

import contactcache.ContactCacheRemover;

import download.DelegatingWrapper;

import kotlinx.coroutines.flow.Flow;

import model.ContactEntity;

public final class GetCollectionContactInteractor {
    public final TextStateHolder repository;
    public final DelegatingWrapper service;
    public final ContactCacheRemover contactStore;

    public GetCollectionContactInteractor(TextStateHolder repository, DelegatingWrapper service, ContactCacheRemover contactStore) {
        this.repository = repository;
        this.service = service;
        this.contactStore = contactStore;
    }

    public final Flow<ContactEntity> getSelectedContact() {
        // The clear requests are passed in alongside the query text and the service; how they
        // change the result is decided inside selectedContactFlow.
        Flow<String> collectionSignals = this.contactStore.getRepo().getClearRequests();
        return SelectedContactFlowsKt.selectedContactFlow(this.repository.queryState, collectionSignals, this.service);
    }
}

/*
 * Exposes the selected drop-off contact as a flow, built from the shared query text and the
 * contact cache evictor's clear events, with contacts read from the stored service.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.dropoff;

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder;

import contactcache.ContactCacheEvictor;

import download.DelegatingWrapper;

import kotlinx.coroutines.flow.Flow;

import model.ContactEntity;

public final class GetDropOffContactInteractor {
    public final TextStateHolder repository;
    public final ContactCacheEvictor contactStore;
    public final DelegatingWrapper service;

    public GetDropOffContactInteractor(TextStateHolder repository, ContactCacheEvictor contactStore, DelegatingWrapper service) {
        this.repository = repository;
        this.contactStore = contactStore;
        this.service = service;
    }

    public final Flow<ContactEntity> getSelectedContact() {
        Flow<String> dropOffSignals = this.contactStore.getRepo().getClearEvents();
        // Unlike the collection interactor, the lookup receives this interactor rather than the
        // service, and reaches the contacts through getContactsRepository.
        return SelectedContactFlatMapLatestKt.selectedDropOffContactFlow(this.repository.queryState, dropOffSignals, this);
    }

    /** The contacts source, under the name the drop-off contact lookup reads it by. */
    public final DelegatingWrapper getContactsRepository() {
        // Returns the same wrapper that was given to the constructor.
        return this.service;
    }
}

/*
 * Supplies the order contact as a Flow of ContactEntity by passing this interactor to
 * orderContactFlow. The interactor holds the collection contact interactor, the dispatchers, a
 * contact repository and two cached repo holders.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor;

import app.cache.support.ContactCachedRepoHolder;

import download.DelegatingWrapper;

import kotlinx.coroutines.flow.Flow;
import model.ContactEntity;
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder;

import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.collection.GetCollectionContactInteractor;

public final class GetOrderContactInteractor {
    public final GetCollectionContactInteractor collectionInteractor;
    public final DelegatingWrapper dispatchers;
    public final TextStateHolder contactRepository;
    public final ContactCachedRepoHolder mainHolder;
    public final ContactCachedRepoHolder ioHolder;

    public GetOrderContactInteractor(GetCollectionContactInteractor collectionInteractorParameter,
                                     DelegatingWrapper dispatchersParameter,
                                     TextStateHolder contactRepositoryParameter,
                                     ContactCachedRepoHolder mainHolderParameter,
                                     ContactCachedRepoHolder ioHolderParameter) {
        this.collectionInteractor = collectionInteractorParameter;
        this.dispatchers = dispatchersParameter;
        this.contactRepository = contactRepositoryParameter;
        this.mainHolder = mainHolderParameter;
        this.ioHolder = ioHolderParameter;
    }

    /**
     * All fields are final and set in the constructor, so the flow function always sees the same
     * dependencies for an instance, and no state is kept here between calls.
     */
    public final Flow<ContactEntity> invoke() {
        return OrderContactFlowsKt.orderContactFlow(this);
    }
}

package uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor;

import app.bridge2.DependencyHolder;
import app.cache.support.ContactCachedRepoHolder;

import download.DelegatingWrapper;

import kotlinx.coroutines.flow.C0_2;
import kotlinx.coroutines.flow.G_2;
import kotlinx.coroutines.flow.J0_2;
import kotlinx.coroutines.flow.m_2;

import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.collection.GetCollectionContactInteractor;

public final class GetOrderContactInteractor {
    public final GetCollectionContactInteractor collectionInteractor;
    public final DelegatingWrapper dispatchers;
    public final DependencyHolder contactRepository;
    public final ContactCachedRepoHolder mainHolder;
    public final ContactCachedRepoHolder ioHolder;

    public GetOrderContactInteractor(GetCollectionContactInteractor collectionInteractorParameter,
                                     DelegatingWrapper dispatchersParameter,
                                     DependencyHolder contactRepositoryParameter,
                                     ContactCachedRepoHolder mainHolderParameter,
                                     ContactCachedRepoHolder ioHolderParameter) {
        this.collectionInteractor = collectionInteractorParameter;
        this.dispatchers = dispatchersParameter;
        this.contactRepository = contactRepositoryParameter;
        this.mainHolder = mainHolderParameter;
        this.ioHolder = ioHolderParameter;
    }

    /**
     * Each call builds a new chain over the same repository and cached state flows. Nothing built
     * here is shared between callers.
     */
    public final G_2 invoke() {
        GetOrderContactInteractor$invoke$$inlined$flatMapLatest$1 mapper =
            new GetOrderContactInteractor$invoke$$inlined$flatMapLatest$1(null, this);
        GetOrderContactInteractor$invoke$1 combineAction =
            new GetOrderContactInteractor$invoke$1(null);
        // The cached contact state is wrapped in J0_2 before it is combined with the repository
        // state. combineAction merges one value from each.
        C0_2 contactFlow =
            new C0_2(contactRepository.getStateFlow(),
                    new J0_2(mainHolder.contactCachedRepo.state),
                    combineAction);
        // mapper and invoke$3 both receive this interactor, so they can reach its collection
        // interactor and holders.
        return new G_2(new GetOrderContactInteractor$invoke$3(this, null),
                m_2.D(contactFlow, mapper));
    }
}

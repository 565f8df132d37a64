/*
 * Builds a Flow for one product variant by handing this interactor and the variant id to
 * productAndQuantityFlow. That function reads the product repositories and the two repo holders
 * from this interactor's fields. The interactor only holds dependencies; the flow logic lives in
 * that function. The three-argument constructor leaves the order repository and return location
 * null, while the five-argument one supplies them.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor;

import app.cache.support.ProductQuantityRepoHolder;

import dorvonex.GetProductsRepository;

import kotlinx.coroutines.flow.Flow;

import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.CreateIxtaVelRepoImpl;
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder;

public final class GetDorvoNexProductAndQuantityInteractor {
    public final GetProductsRepository repositories;
    public final ProductQuantityRepoHolder dispatcherHolder;
    public final ProductQuantityRepoHolder scopeHolder;
    public final CreateIxtaVelRepoImpl orderRepository;
    public final TextStateHolder returnLocation;

    public GetDorvoNexProductAndQuantityInteractor(GetProductsRepository repositoriesParameter,
                                                      ProductQuantityRepoHolder dispatcherHolderParameter,
                                                      ProductQuantityRepoHolder scopeHolderParameter) {
        // Delegates with nulls for orderRepository and returnLocation, so anything that reads them
        // from an instance built here gets null.
        this(repositoriesParameter, dispatcherHolderParameter, scopeHolderParameter, null, null);
    }

    /**
     * The replacement flow's form: it also places the replacement order, with [orderRepository],
     * at the location [returnLocation] holds.
     */
    public GetDorvoNexProductAndQuantityInteractor(GetProductsRepository repositoriesParameter,
                                                      ProductQuantityRepoHolder dispatcherHolderParameter,
                                                      ProductQuantityRepoHolder scopeHolderParameter,
                                                      CreateIxtaVelRepoImpl orderRepositoryParameter,
                                                      TextStateHolder returnLocationParameter) {
        this.repositories = repositoriesParameter;
        this.dispatcherHolder = dispatcherHolderParameter;
        this.scopeHolder = scopeHolderParameter;
        this.orderRepository = orderRepositoryParameter;
        this.returnLocation = returnLocationParameter;
    }

    /**
     * Nothing is cached here: each call returns whatever productAndQuantityFlow builds for this
     * instance and the given id.
     */
    public final Flow<?> invoke(String productVariantId) {
        return ProductAndQuantityFlowsKt.productAndQuantityFlow(this, productVariantId);
    }
}

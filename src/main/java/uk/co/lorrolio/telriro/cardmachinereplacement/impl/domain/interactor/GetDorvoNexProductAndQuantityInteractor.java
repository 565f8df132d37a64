package uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor;

import app.cache.support.InviteStatusTextMapper;
import app.cache.support.ProductQuantityRepoHolder;

import kotlinx.coroutines.flow.C0_2;
import kotlinx.coroutines.flow.G_2;
import kotlinx.coroutines.flow.J0_2;
import kotlinx.coroutines.flow.x_2;

import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.ApolloRepoImpl;
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl;

public final class GetDorvoNexProductAndQuantityInteractor {
    public final InviteStatusTextMapper repositories;
    public final ProductQuantityRepoHolder dispatcherHolder;
    public final ProductQuantityRepoHolder scopeHolder;

    public GetDorvoNexProductAndQuantityInteractor(InviteStatusTextMapper repositoriesParameter,
                                                      ProductQuantityRepoHolder dispatcherHolderParameter,
                                                      ProductQuantityRepoHolder scopeHolderParameter) {
        this.repositories = repositoriesParameter;
        this.dispatcherHolder = dispatcherHolderParameter;
        this.scopeHolder = scopeHolderParameter;
    }

    /**
     * Combines the products for this variant with the cached product quantity state. The selected
     * customer id is read once, when invoke runs, so a later customer switch needs a new call.
     */
    public final G_2 invoke(String productVariantId) {
        // Despite its name, this field is the customers repository used below.
        CustomersRepoImpl customersRepo = (CustomersRepoImpl) this.repositories.unusedDependency;
        return new G_2(new GetDorvoNexProductAndQuantityInteractor$invoke$2(this, null), new C0_2(new x_2(((ApolloRepoImpl) this.repositories.resources).getDorvoNexProducts(productVariantId, customersRepo.getSelectedCustomerId()), 3), new J0_2(this.dispatcherHolder.productQuantityCachedRepo.state), new GetDorvoNexProductAndQuantityInteractor$invoke$1(null)));
    }
}

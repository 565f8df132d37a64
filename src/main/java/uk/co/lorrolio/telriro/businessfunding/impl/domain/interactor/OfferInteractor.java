/*
 * Holds the BusinessFundingRepositoryImpl given at construction in a final field and exposes it to
 * callers as repository.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor;

import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.BusinessFundingRepositoryImpl;

public final class OfferInteractor {
    public final BusinessFundingRepositoryImpl repository;

    public OfferInteractor(BusinessFundingRepositoryImpl businessFundingRepositoryImpl) {
        this.repository = businessFundingRepositoryImpl;
    }
}

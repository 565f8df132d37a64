/*
 * Keeps the BusinessFundingRepositoryImpl passed in at construction in a final field;
 * OfferInteractor holds the same type.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor;

import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.BusinessFundingRepositoryImpl;

public final class StatementInteractor {
    public final BusinessFundingRepositoryImpl repository;

    public StatementInteractor(BusinessFundingRepositoryImpl businessFundingRepositoryImpl) {
        this.repository = businessFundingRepositoryImpl;
    }
}

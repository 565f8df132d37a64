/*
 * Keeps the OpenBankingRepository passed in at construction in a final field; FundingInteractor
 * holds the same type.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor;

import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.OpenBankingRepository;

public final class VerificationInteractor {
    public final OpenBankingRepository repository;

    public VerificationInteractor(OpenBankingRepository openBankingRepository) {
        this.repository = openBankingRepository;
    }
}

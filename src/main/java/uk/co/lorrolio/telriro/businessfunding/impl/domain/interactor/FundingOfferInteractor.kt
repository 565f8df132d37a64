package uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor

import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.OpenBankingRepository

/**
 * Hands the open-banking view model the repository it calls.
 */
class FundingOfferInteractor(val repository: OpenBankingRepository)

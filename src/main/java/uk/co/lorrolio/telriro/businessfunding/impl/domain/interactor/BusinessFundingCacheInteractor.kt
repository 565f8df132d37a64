package uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor

import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.FundingSession

/**
 * The cached business funding status, under the name the view-model switching provider builds it
 * by (BusinessFundingCacheInteractor(session, kind)): the holder of the shared funding session
 * (binding 26). The kind picks nothing for this role.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BusinessFundingCacheInteractor(session: Any?, kind: Int): FundingRepositoryHolder =
    FundingRepositoryHolder(session as FundingSession)

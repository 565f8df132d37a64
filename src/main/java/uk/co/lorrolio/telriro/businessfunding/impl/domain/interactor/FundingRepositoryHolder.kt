/*
 * Wraps one FundingSession and exposes it as the read-only repository property.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor

import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.FundingSession

class FundingRepositoryHolder(val repository: FundingSession)

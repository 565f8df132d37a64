package uk.co.lorrolio.telriro.payments.impl.domain.interactor.filters

import uk.co.lorrolio.telriro.data.repository.filter.PaymentFilterDefaults
import uk.co.lorrolio.telriro.data.repository.filter.PaymentFilterRepository

/**
 * The payments list's reset step over the filters' store and their defaults; the list keeps it
 * without calling it.
 */
class ResetPaymentFiltersInteractor(
    val repository: PaymentFilterRepository,
    val defaults: PaymentFilterDefaults,
)

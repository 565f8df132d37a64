package paymentfilters

import uk.co.lorrolio.telriro.data.repository.filter.PaymentFilterRepository

/**
 * One payment link filter step over the filters' store, chosen by [kind] (the payments list's DI
 * case builds 0, 2 and 1). The list keeps the steps without calling them.
 */
class PaymentFilterInteractor(val repository: PaymentFilterRepository, val kind: Int)

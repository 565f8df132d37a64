/*
 * Bundles the payments filter mapper with the filter values and payments repositories;
 * PaymentsFilterChangeCollector reaches the mapper through this holder on each change.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.filters

import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl
import uk.co.lorrolio.telriro.payments.impl.presentation.filters.mapper.PaymentsFilterMapper

class PaymentsFilterInteractor constructor(
    val mapper: PaymentsFilterMapper,
    val filterRepository: FilterValuesRepositoryImpl,
    val paymentsRepo: PaymentsRepoImpl,
)

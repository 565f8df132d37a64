package uk.co.lorrolio.telriro.account.impl.presentation

import app.dorvonex.data.CustomerEntity
import kotlinx.coroutines.flow.Flow
import uk.co.lorrolio.telriro.appconfig.api.AppConfigEntity
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFlowProvider
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl

/** The selected customer, as the repository publishes it (nothing while none is selected). */
internal fun AccountViewModel.observeSelectedCustomer(customersRepository: CustomersRepoImpl): Flow<CustomerEntity> =
    customersRepository.observeSelectedCustomer()

/** Each app-config update; the account screen re-presents the customer on every one. */
internal fun AppConfigFlowProvider.observeUpdates(): Flow<AppConfigEntity> = getConfigFlow()

/*
 * Loads customers through the interactor's account loader and returns that result unchanged, typed
 * for CustomerEntity.
 */
package uk.co.lorrolio.telriro.queues.impl.domain

import app.constants.ConstantsHolder

internal suspend fun submitBookingsInterestInteractorInvoke2(
    interactor: SubmitBookingsInterestInteractor,
): ConstantsHolder<app.dorvonex.data.CustomerEntity> = interactor.accountInteractor.loadCustomers()

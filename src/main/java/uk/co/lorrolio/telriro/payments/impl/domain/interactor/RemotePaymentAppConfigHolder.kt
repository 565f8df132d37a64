/*
 * Wraps the remote payment app config repository that GetLocationPaymentConfigInteractor reads
 * through remotePaymentAppConfigRepo.
 */
package uk.co.lorrolio.telriro.payments.impl.domain.interactor

import uk.co.lorrolio.telriro.payments.impl.data.repository.RemotePaymentAppConfigRepoImpl

internal class RemotePaymentAppConfigHolder(val remotePaymentAppConfigRepo: RemotePaymentAppConfigRepoImpl)

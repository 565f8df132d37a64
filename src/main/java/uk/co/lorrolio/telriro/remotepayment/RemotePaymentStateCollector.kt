/*
 * Turns one remote payment fetch result into UI state on RemotePaymentViewModel. A result that
 * yields data from getOrNull becomes a flat list of UI entities written to the view model's
 * mutableItems. Any other result is treated as an ErrorResult, and its error is posted. Both paths
 * end loading first through onAllJobsDone.
 */
package uk.co.lorrolio.telriro.remotepayment

import kotlinx.coroutines.flow.FlowCollector
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.dorvonex.data.RemotePaymentsEntity
import app.ui.entity.UiRemotePaymentSettingEntity
import app.ui.entity.UiRemoteIdItemEntity
import app.ui.entity.UiWebAddressItemEntity
import app.ui.entity.UiEntity

class RemotePaymentStateCollector(private val viewModel: RemotePaymentViewModel) :
    FlowCollector<ConstantsHolder<RemotePaymentsEntity>> {
    override suspend fun emit(value: ConstantsHolder<RemotePaymentsEntity>) {
            val fetchRemotePaymentDataResult = value.getOrNull()
            if (fetchRemotePaymentDataResult != null) {
                viewModel.onAllJobsDone() // stop showing progress bar
                val uiItems = mutableListOf<UiEntity>()
                // List order is fixed: the web address row, then the remote ID row, then one row
                // per setting in source order, so two settings give four items.
                uiItems.add(
                    UiWebAddressItemEntity(
                        viewModel.resources.getString(R.string.remote_payment_web_address),
                        fetchRemotePaymentDataResult.url
                    )
                )
                uiItems.add(
                    UiRemoteIdItemEntity(
                        viewModel.resources.getString(R.string.remote_payment_remote_id),
                        fetchRemotePaymentDataResult.remoteId
                    )
                )
                for (remotePaymentSettingEntity in fetchRemotePaymentDataResult.remotePaymentSettingEntities) {
                    uiItems.add(
                        UiRemotePaymentSettingEntity(
                            remotePaymentSettingEntity.header,
                            remotePaymentSettingEntity.value
                        )
                    )
                }
                // LiveData.value may only be set on the main thread, so this collector must be
                // collected there.
                viewModel.mutableItems.value = uiItems
            } else {
                // A holder that yields no data and is not an ErrorResult makes this cast throw
                // ClassCastException.
                val fetchRemotePaymentDataResult = value as ErrorResult
                viewModel.onAllJobsDone() // stop showing progress bar
                viewModel.postError(fetchRemotePaymentDataResult.error)
            }
    }
}

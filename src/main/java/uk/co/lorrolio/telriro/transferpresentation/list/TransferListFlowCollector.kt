/*
 * Turns each app-config observation into the current canEditTransferReference value and passes it
 * to the downstream collector, so a Unit signal becomes the Boolean the view model uses for
 * settings visibility.
 */
package uk.co.lorrolio.telriro.transferpresentation.list

import kotlinx.coroutines.flow.FlowCollector
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager

class TransferListFlowCollector(
  private val upstream: FlowCollector<Boolean>,
  private val viewModel: TransferListViewModel
): FlowCollector<Unit>{
  override suspend fun emit(value: Unit) {
    val transferNeedsAuthorization = (viewModel.appConfig as AppConfigManager).canEditTransferReference()
    upstream.emit(transferNeedsAuthorization)
  }
}

/*
 * Rebuilds the bottom navigation state every time the collected flow emits. It asks the tools
 * interactor whether tools may be shown and reads the transactions and transfers flags from the
 * app config. It keeps the current tab if that tab is still offered, then writes the result to the
 * saved state and to the LiveData.
 */
package uk.co.lorrolio.telriro.screens.home

import kotlinx.coroutines.flow.FlowCollector
import logging2.Logger2
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager

class AppConfigCollector(private val viewModel: BottomNavViewModel) : FlowCollector<Unit> {
  private suspend fun updateNavState() {
    Logger2.instance.debug("BottomNavViewModel AppConfig changed")
    val canViewTools = viewModel.toolsAccessInteractor.invoke()
    Logger2.instance
      .debug("BottomNavViewModel can view tools: " + canViewTools)
    // A cast failure throws ClassCastException, so appConfig must be an AppConfigManager here.
    val appConfig = viewModel.appConfig as AppConfigManager
    val currentOption = viewModel.state.value?.bottomNavState?.selected
    val options =
      listOfNotNull(
        BottomNavOption.HOMEPAGE,
        BottomNavOption.TRANSACTIONS.takeIf { appConfig.canViewTransactions },
        BottomNavOption.TOOLS.takeIf { canViewTools },
        BottomNavOption.TRANSFERS.takeIf { appConfig.canViewTransfers },
      )
    // If the current tab is TOOLS and tools become disabled, TOOLS leaves the options and the
    // selection falls back to first(). first() cannot throw, because HOMEPAGE is always in the
    // list.
    val selected = if (currentOption != null && options.contains(currentOption)) {
      currentOption
    } else {
      options.first()
    }
    val newNavState = BottomNavState(
      canViewHomepage = true,
      canViewTransactions = appConfig.canViewTransactions,
      canViewTransfers = appConfig.canViewTransfers,
      canViewTools = canViewTools,
      selected = selected
    )
    viewModel.savedState["navStateKey"] =
      newNavState
    // When the LiveData holds null, the safe call yields null and null is set again.
    viewModel.state.setValue(viewModel.state.value?.copy(bottomNavState = newNavState))
  }

  override suspend fun emit(value: Unit) {
    updateNavState()
  }
}

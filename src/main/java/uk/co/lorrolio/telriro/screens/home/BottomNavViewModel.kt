/*
 * Holds the home screen's bottom navigation state in a LiveData, mirrored into the saved state
 * under "navStateKey" so the selected tab can be restored when the view model is recreated.
 * Selecting a tab updates both stores and can send an analytics event. Deep links, customer
 * tracking and config-driven tab rebuilding each run as a coroutine in viewModelScope, through a
 * block object that is given this view model.
 */
package uk.co.lorrolio.telriro.screens.home

import android.content.Intent
import androidx.fragment.app.FragmentActivity as J_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle as l0_2
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.analytics.events.SelectedHomepage
import app.analytics.events.SelectedToolsEvent
import app.analytics.events.SelectedTransactionsEvent
import app.analytics.events.SelectedTransfersEvent
import app.wrapper2.TaggedWrapper
import com.altalix.analytics.AnalyticsTracker
import config.AppConfig as AppConfig2
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFlowProvider
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkBottomNavOption
import uk.co.lorrolio.telriro.coredeeplink.impl.DeeplinkNavigator
import uk.co.lorrolio.telriro.domain.AnalyticsReporter
import uk.co.lorrolio.telriro.domain.interactor.account.SelectCustomerInteractor
import uk.co.lorrolio.telriro.domain.interactor.tracker.GetTrackerDetailsForCustomerChangeInteractor
import uk.co.lorrolio.telriro.tools.impl.domain.GetToolsEnabledInteractor

class BottomNavViewModel(
  private val merchantRepository: AnalyticsReporter,
  internal val trackingInteractor: GetTrackerDetailsForCustomerChangeInteractor,
  internal val accountInteractor: SelectCustomerInteractor,
  internal val deeplinkDispatcher: DeeplinkNavigator,
  private val appNavigator: TaggedWrapper,
  internal val observeAppConfigInteractor: AppConfigFlowProvider,
  val toolsAccessInteractor: GetToolsEnabledInteractor,
  val appConfig: AppConfig2,
  internal val tracker: AnalyticsTracker,
  val savedState: l0_2

) : BaseViewModel() {

  companion object {
    /** [mapDeeplinkOption] in the form the deep link blocks call it. */
    internal fun mapDeeplinkOption(viewModel: BottomNavViewModel, option: DeeplinkBottomNavOption): BottomNavOption? =
      viewModel.mapDeeplinkOption(option)
  }

  /**
   * Starts with bottomNavState null, so selectOption cannot set a tab until a nav state has been
   * built or restored.
   */
  val state: MutableLiveData<HomeState> = MutableLiveData(HomeState())

  init {

    // A restored nav state replaces the initial state, while the other HomeState fields keep their
    // defaults.
    savedState.get<BottomNavState>("navStateKey")?.also {
      state.setValue(HomeState( bottomNavState = it))
    }
  }

  /**
   * KeepLast names no tab, so it maps to null. Every other option maps one to one.
   */
  fun mapDeeplinkOption(option: DeeplinkBottomNavOption): BottomNavOption? = when (option) {
    DeeplinkBottomNavOption.Homepage -> BottomNavOption.HOMEPAGE
    DeeplinkBottomNavOption.Transactions -> BottomNavOption.TRANSACTIONS
    DeeplinkBottomNavOption.Tools -> BottomNavOption.TOOLS
    DeeplinkBottomNavOption.Transfers -> BottomNavOption.TRANSFERS
    DeeplinkBottomNavOption.KeepLast -> null
  }

  /**
   * Nothing happens unless both intent and fragmentHost are non-null. The check runs inside the
   * launched coroutine.
   */
  fun handleDeepLink(intent: Intent?, navController: NavController, fragmentHost: J_2?) {
    viewModelScope.launch {
      // Deep link options are mapped back through mapDeeplinkOption.
      if (intent != null && fragmentHost != null) HandleDeepLinkBlock(this@BottomNavViewModel, intent, navController, fragmentHost)()
    }
  }

  fun selectOption(option: BottomNavOption, trackEvent: Boolean) {
    // With no state yet, the selection is dropped and no event is tracked.
    val current = state.value ?: return
    // If bottomNavState is null it stays null, and null is then written to the saved state.
    val newState = current.copy(bottomNavState = current.bottomNavState?.copy(selected = option))
    // The saved state is written before the LiveData, so both hold the same selection afterwards.
    savedState["navStateKey"] = newState.bottomNavState
    state.setValue(newState)
    if (trackEvent) {
      // For example, selectOption(TOOLS, true) sends SelectedToolsEvent.EVENT, and HOMEPAGE sends
      // the SelectedHomepage object itself.
      tracker.track(
        when (option) {
          BottomNavOption.HOMEPAGE -> SelectedHomepage
          BottomNavOption.TRANSACTIONS -> SelectedTransactionsEvent.EVENT
          BottomNavOption.TOOLS -> SelectedToolsEvent.EVENT
          BottomNavOption.TRANSFERS -> SelectedTransfersEvent.EVENT
        }
      )
    }
  }

  /** Reads the device and channel notification settings and reports them (the home screen's onResume). */
  internal val notificationSettingsTracker: AnalyticsReporter get() = merchantRepository

  /** Identifies the signed-in contact and selected customer to analytics and feature flags. */
  fun trackContactAndSelectedCustomer() {
    // Each call launches a separate coroutine, and it is cancelled when viewModelScope ends.
    viewModelScope.launch { TrackContactAndSelectedCustomerBlock(this@BottomNavViewModel)() }
  }

  /** Rebuilds the bottom tabs from the app config on every config update, for as long as the view model lives. */
  fun startPresenting() {
    // Calling this more than once launches more than one block in the scope.
    viewModelScope.launch { StartPresentingBlock(this@BottomNavViewModel)() }
  }

}

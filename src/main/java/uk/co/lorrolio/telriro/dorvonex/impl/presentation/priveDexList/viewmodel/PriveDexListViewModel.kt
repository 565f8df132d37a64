/*
 * Turns an observed list result and a content card stream into one screen state held in a state
 * flow, and sends a help navigation event when the help item is clicked. At creation it may start
 * a background count request behind a feature flag. It then combines the two streams, and each
 * emission becomes a copy of the current state with derived order-more flags, a filter label and
 * the count. An error from the list result or from the count request stops collection and leaves
 * an error state. When the view model is cleared it clears the filter values stored under one key.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics.events.SelectedDorvoNexBottomSheetMenuItem
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.contentcard.ContentCardFactory
import app.featureflags.FeatureFlags
import config.AppConfig as AppConfigProvider
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import dispatchers.DispatcherProvider
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import uistate.EditRoleUiState
import uk.co.lorrolio.telriro.analytics.TrackingLabel
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager
import uk.co.lorrolio.telriro.braze.api.ContentCard.DisplayType
import uk.co.lorrolio.telriro.braze.api.ContentCard.Type
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.ObservePriveDexInteractor
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.DorvoNexListState
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.NavigateHelpItem
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.PriveDexListConstants
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.UpdateSupervisorCodeConfig
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.ActiveOrdersAndReturnsCounter
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.domain.repository.links.Link
import uk.co.lorrolio.telriro.featureflags.AppConfig
import uk.co.lorrolio.telriro.featureflags.FeatureFlag
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl

/**
 * dispatcherProvider is not kept as a property because it is only used by the launch in init.
 */
class PriveDexListViewModel internal constructor(
    private val priveDexInteractor: ObservePriveDexInteractor,
    private val contentCardProvider: ContentCardFactory,
    private val filterRepository: h,
    private val ordersAndReturnsCountInteractor: ActiveOrdersAndReturnsCounter,
    private val appConfig: AppConfigProvider,
    dispatcherProvider: DispatcherProvider,
    @JvmField internal val tracker: AnalyticsTracker,
    private val linkProvider: E1_2,
    private val featureFlagManager: FeatureFlags,
) : BaseViewModel() {

    /**
     * The screen starts in a loading state with an empty list and null counts, and stays there
     * until the first combined emission or an error arrives.
     */
    private val mutableState = MutableStateFlow(
        DorvoNexListState(
            isLoading = true,
            error = null,
            dorvoNexEntityList = listOf(),
            filterCount = null,
            isOrderMoreEnabled = false,
            ordersCount = null,
            contentCard = null,
            isHeaderOrderMoreEnabled = false,
        ),
    )
    /**
     * Updates copy from this value, so fields they don't set, such as error, carry over from the
     * previous state.
     */
    val readOnlyState = mutableState.asStateFlow()

    @JvmField val helpUrlEvent = SingleUpdateLiveData<PriveDexListConstants>()

    init {
        viewModelScope.launch(dispatcherProvider.main) {
            // The count request starts before combine so it runs alongside the first emissions.
            // When the flag is off this is null and ordersCount stays null.
            val ordersAndReturnsCount = if (featureFlagManager.isEnabled(FeatureFlag.CARD_MACHINE_ORDERS)) {
                async {
                    // runCatching stores a failure as a Result inside the Deferred instead of
                    // letting the async child fail on its own.
                    runCatching { ordersAndReturnsCountInteractor.getActiveOrdersAndReturnsCount() }
                }
            } else {
                null
            }

            // combine waits until both flows have emitted once, then recomputes on each new value
            // from either of them.
            combine(
                priveDexInteractor(),
                contentCardProvider.createContentCard(
                    type = Type.CARD_MACHINE_LIST,
                    displayType = DisplayType.TEXT_ANNOUNCEMENT,
                ),
            ) { result, entry ->
                val data = when (result) {
                    is SuccessResult -> result.data
                    is ErrorResult -> throw result.error
                }
                // The call is awaited on every emission, but a completed Deferred returns the same
                // Result each time, so the count is fetched only once. getOrThrow rethrows a
                // stored failure into catch.
                val returnCount = ordersAndReturnsCount?.await()?.getOrThrow()
                // && short-circuits, so canOrderPriveDex is never called when the flag is off.
                val canOrderMore = featureFlagManager.isEnabled(FeatureFlag.ORDER_MORE_CARD_MACHINE) &&
                    (appConfig as AppConfigManager).canOrderPriveDex()
                val isReplacementEnabled = featureFlagManager.isEnabled(FeatureFlag.CARD_MACHINE_REPLACEMENT)
                // The content card is only shown while the supervisor code update is enabled.
                val contentCard = if (UpdateSupervisorCodeConfig.fromValue(
                        featureFlagManager.getStringFlag(AppConfig.UPDATE_SUPERVISOR_CODE)
                    ) == UpdateSupervisorCodeConfig.ENABLED
                ) {
                    entry
                } else {
                    null
                }
                // The two order-more flags never both hold. If canOrderMore and replacement are
                // both true, only the header flag is true. If replacement is false, only the list
                // flag is true. The filter label turns 3 into "(3)" and turns 0 into null.
                readOnlyState.value.copy(
                    isLoading = false,
                    contentCard = contentCard,
                    dorvoNexEntityList = data.priveDex,
                    isOrderMoreEnabled = canOrderMore && !isReplacementEnabled,
                    isHeaderOrderMoreEnabled = canOrderMore && isReplacementEnabled,
                    filterCount = data.filterCount.takeIf { it > 0 }?.let { "($it)" },
                    ordersCount = returnCount?.toString(),
                )
            }
                .catch { error ->
                    mutableState.value = readOnlyState.value.copy(
                        isLoading = false,
                        error = EditRoleUiState(error),
                    )
                }
                .collect { state -> mutableState.value = state }
        }
    }

    fun onHelpSheetItemClicked() {
        viewModelScope.launch {
            val url = linkProvider.B(Link.YourDorvoNex)

            // The tracking event is sent before the help event is set.
            tracker.track(SelectedDorvoNexBottomSheetMenuItem(TrackingLabel.HELP_WITH_CARD_MACHINES.trackedLabel))
            helpUrlEvent.value = NavigateHelpItem(url)
        }
    }

    override fun onCleared() {
        super.onCleared()
        (filterRepository.b as FilterValuesRepositoryImpl).clearFilterValues("card_machine")
    }
}

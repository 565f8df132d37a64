package uk.co.lorrolio.telriro.createpayment.impl.presentation

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.config.RemotePaymentAppConfigEntity
import app.dorvonex.data.LocationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import config.AppConfig
import location.LocationItem
import tracking.ClickedElementName
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.RemotePaymentAppConfigHolder

/** The sheet before setup has run. */
object InitialState : CreatePaymentScreens()

/** The sheet while the location's payment options load. */
object LoadingState : CreatePaymentScreens()

/** The options could not be loaded; the sheet closes. */
object ErrorState : CreatePaymentScreens()

/** The location a payment is taken for, by id. */
internal data class SelectedLocationRef(val locationId: String)

/** The sheet's location as the payment screens' deep links name it. */
internal val LocationItem.entity: SelectedLocationRef get() = SelectedLocationRef(id)

/** The data of a success. */
internal val <T> SuccessResult<T>.value: T get() = data

/** The remote payment options of [locationId] (payment links, virtual terminal, pay by bank). */
internal suspend fun RemotePaymentAppConfigHolder.getConfig(locationId: String): ConstantsHolder<RemotePaymentAppConfigEntity> =
    when (val result = remotePaymentAppConfigRepo.getAppConfig(locationId)) {
        is SuccessResult -> result.data?.let { SuccessResult(it) }
            ?: ErrorResult(IllegalStateException("No remote payment config for location $locationId"), true)
        is ErrorResult -> result
    }

/** The account's locations, cached first. */
internal operator fun GetSelectableLocationsInteractor.invoke(): Flow<List<LocationEntity>> = getLocationsFlow()

/** Publishes [screen] as the sheet's state. */
internal suspend fun CreatePaymentSheetViewModel.updateUiState(screen: CreatePaymentScreens) = emitStateWork(screen)

/** Enables the payment options of [location]. */
internal suspend fun CreatePaymentSheetViewModel.enableButtonsByLocation(location: LocationItem) =
    enableButtonsByLocationWork(location)

/**
 * After [clickedElementName] was clicked: the options of the sheet's location are enabled again
 * from a fresh config: the location already shown in [flow], else the first of the account's
 * locations from [requestFlow] (none: the sheet shows the error state). [account] is the account's
 * configuration (unused while every location reads its own remote config).
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun CreatePaymentSheetViewModel.enableButtonsByLocation(
    requestFlow: Flow<List<LocationEntity>>,
    flow: StateFlow<CreatePaymentScreens>,
    clickedElementName: ClickedElementName,
    account: AppConfig?,
) {
    val shown = (flow.value as? LoadedState)?.selectedLocation
    val location = shown ?: requestFlow.first().firstOrNull()?.let { settings.getSelectedLocation(listOf(it), it.id) }
    if (location == null) updateUi(ErrorState) else enableButtonsByLocationWork(location)
}

package uk.co.lorrolio.telriro.createpayment.impl.presentation

import com.altalix.analytics.AnalyticsTracker
import dispatchers.DispatcherProvider
import settings.SettingsRepository
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.RemotePaymentAppConfigHolder

/** The take-a-payment sheet's view model under the name the DI root builds it by. */
internal fun CreatePaymentViewModel(
    paymentsInteractor: RemotePaymentAppConfigHolder,
    locationsInteractor: GetSelectableLocationsInteractor,
    settings: SettingsRepository,
    coroutineDispatcher: DispatcherProvider,
    analyticsTracker: AnalyticsTracker,
): CreatePaymentSheetViewModel =
    CreatePaymentSheetViewModel(paymentsInteractor, locationsInteractor, settings, coroutineDispatcher, analyticsTracker)

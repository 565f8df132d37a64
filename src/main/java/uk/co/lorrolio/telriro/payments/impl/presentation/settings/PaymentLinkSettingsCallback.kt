/*
 * Acts as a function value whose behaviour depends on kind. With kind 0, it treats its argument as
 * a ViewModelFactoryScope and builds a PaymentLinkSettingsViewModel, using payload as the location
 * id. With any other kind, it treats its argument as a list of picked Uris and passes the first
 * one to payload, which is itself a function.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.settings

import android.net.Uri
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.measurement.internal.y_2
import uk.co.lorrolio.telriro.AppProvidersComponent as ViewModelComponentImpl
import uk.co.lorrolio.telriro.ViewModelFactoryScope
import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentSettingsRepoImpl
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.paymentlinksettings.UpdatePaymentLinkSettingsInteractor
import usecase.GetPaymentSettingsUseCase

class PaymentLinkSettingsCallback(@JvmField val payload: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when(kind){
            0->{
                val factoryScope = p1 as ViewModelFactoryScope
                val dependencies = factoryScope.dependency
                val module = dependencies.module as ViewModelComponentImpl
                val wrapper = GetPaymentSettingsUseCase()
                wrapper.wrapped = module.appComponent.paymentSettingsRepoProvider.get() as PaymentSettingsRepoImpl
                // Each consumer gets the repository from its own get() call and cast, and a
                // provider result that is not a PaymentSettingsRepoImpl throws ClassCastException
                // here.
                val repo3 = module.appComponent.paymentSettingsRepoProvider.get() as PaymentSettingsRepoImpl
                val fileHelper = y_2(14)
                val uploadInteractor = UploadSettingsFileInteractor(repo3, fileHelper)
                val repo4 = module.appComponent.paymentSettingsRepoProvider.get() as PaymentSettingsRepoImpl
                val updateInteractor = UpdatePaymentLinkSettingsInteractor(repo4)
                val analyticsttracker = dependencies.component.analyticsTrackerProvider.get() as AnalyticsTracker
                val locationId = payload as String
                val viewmodel = PaymentLinkSettingsViewModel(wrapper, uploadInteractor, updateInteractor, analyticsttracker, locationId)
                // baseTracker is taken from appComponent, while the constructor's tracker came
                // from dependencies.component.
                viewmodel.baseTracker = module.appComponent.analyticsTrackerProvider.get() as AnalyticsTracker
                viewmodel
            }
            else->{
                val uris = p1 as List<*>
                // An empty list gives null and nothing is forwarded; this branch returns Unit
                // either way, so the callback's result is dropped.
                val uri = uris.getOrNull(0) as Uri?
                @Suppress("UNCHECKED_CAST")
                val callback = payload as (Any?) -> Any?
                uri?.let { callback.invoke(it) }
                Unit
            }
        }
    }

}

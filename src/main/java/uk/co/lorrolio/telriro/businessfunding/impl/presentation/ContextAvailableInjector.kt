package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import uk.co.lorrolio.telriro.TelriroAppComponent

/**
 * Injects BusinessFundingActivity once its context is available (before super.onCreate returns):
 * the custom tabs intent from the singleton component and the dialer navigator from the
 * activity's component. The injected flag makes a repeated callback a no-op.
 */
class ContextAvailableInjector(private val activity: BusinessFundingActivity) : OnContextAvailableListener {

    override fun onContextAvailable(context: Context) {
        if (activity.injected) return
        activity.injected = true
        val component = activity.generatedComponent() as TelriroAppComponent
        activity.customTabsIntent = component.singletonComponent.returnsNavigatorProvider.get()
        activity.dialerNavigator = component.provideFeatureClient()
    }
}

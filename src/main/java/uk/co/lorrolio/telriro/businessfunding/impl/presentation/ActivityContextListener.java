/*
 * Runs when the activity's context becomes available and fills the activity's custom tabs intent,
 * funding navigator and funding launcher from its dependency component.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.browser.customtabs.CustomTabsIntent;

import uk.co.lorrolio.telriro.BusinessFundingComponentImpl;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final BusinessFundingActivity activity;

    public ActivityContextListener(BusinessFundingActivity businessFundingActivity) {
        this.activity = businessFundingActivity;
    }

    // Injects the activity's dependencies once, when its context becomes available.
    @Override
    public final void a(ComponentActivity componentActivity) {
        BusinessFundingActivity businessFundingActivity = this.activity;
        if (businessFundingActivity.injected) {
            return;
        }
        // The flag is set before the lookups, so if resolving a dependency fails, the activity
        // stays marked and later calls return without retrying.
        businessFundingActivity.injected = true;
        // The object from generatedComponent() is cast to the concrete
        // BusinessFundingComponentImpl to reach its providers; any other type throws
        // ClassCastException.
        BusinessFundingComponentImpl component = (BusinessFundingComponentImpl) (BusinessFundingComponent) businessFundingActivity.generatedComponent();
        businessFundingActivity.customTabsIntent = (CustomTabsIntent) component.singletonComponent.customTabsLauncherProvider.get();
        businessFundingActivity.fundingNavigator = component.fundingNavigator();
        businessFundingActivity.fundingLauncher = component.fundingLauncher();
    }
}

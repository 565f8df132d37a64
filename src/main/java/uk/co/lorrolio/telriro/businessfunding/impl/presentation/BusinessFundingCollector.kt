/*
 * Observes the activity's view model events with the given lifecycle owner and forwards each
 * FundingRoute to BusinessFundingActivity.handleEvent, together with the NavHostController it was
 * built with.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController

class BusinessFundingCollector(
    private val activity: BusinessFundingActivity,
    private val owner: LifecycleOwner,
    private val navController: NavHostController,
) {
    suspend operator fun invoke() {
        activity.viewModel
            .events
            .observe(
                owner,
            ) {
                BusinessFundingActivity.handleEvent(activity, it, navController)
            }
    }
}

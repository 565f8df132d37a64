/*
 * Routes each FundingRoute event to a handler picked by a fixed index: index 0 sends it to
 * handleOnCreateEvent, and every other index sends it to the activity's handleEvent, with the same
 * navigator in both cases.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import androidx.navigation.NavController

@Suppress("LongMethod", "CyclomaticComplexMethod")
class BusinessFundingEventHandler2(
    private val index: Int,
    private val activity: BusinessFundingActivity,
    private val navigator: NavController,
) : (FundingRoute) -> Unit {

    override fun invoke(event: FundingRoute) {
        // Branches 1, 2, 3 and else all make the same call, so only index 0 behaves differently.
        when (index) {
            0 -> handleOnCreateEvent(activity, navigator, event)
            1 -> activity.handleEvent(event, navigator)
            2 -> activity.handleEvent(event, navigator)
            3 -> activity.handleEvent(event, navigator)
            else -> activity.handleEvent(event, navigator)
        }
    }
}

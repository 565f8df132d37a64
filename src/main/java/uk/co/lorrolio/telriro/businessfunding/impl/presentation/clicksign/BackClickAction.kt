/*
 * Turns a back click into a one-off BackNavigationEvent posted on the view model's singleEvent.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BackNavigationEvent
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingViewModel

internal fun FundingViewModel.onBackClick() {
    singleEvent.value = BackNavigationEvent
}

package fundingevents

import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The application state screen's "view in YouLend" button: the lender's page for the application
 * opens. It is BusinessFundingClickedViewInYouLend, under the name the view model uses.
 */
internal fun ViewContractEvent(category: TrackingCategory) = events.BusinessFundingClickedViewInYouLend(category)

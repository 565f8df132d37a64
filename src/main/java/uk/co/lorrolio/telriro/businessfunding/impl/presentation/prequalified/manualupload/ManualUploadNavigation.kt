package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

/** Hands a manual upload screen's navigation request to the screen's handler. */
internal fun dispatchNavigationEvent(onGoTo: (Any?) -> Unit, event: FundingRoute) = onGoTo(event)

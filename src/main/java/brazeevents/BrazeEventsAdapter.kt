package brazeevents

import app.contentcard.ContentCardFactory
import uk.co.lorrolio.telriro.braze.impl.BrazeTrackingImpl

/**
 * The Braze content cards source the account and card machine list screens read their cards
 * from, as the view-model switching provider builds it over the Braze tracking (both pass kind 1).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BrazeEventsAdapter(brazeTracking: BrazeTrackingImpl, kind: Int): ContentCardFactory =
    ContentCardFactory(brazeTracking)

package brazecases

import app.contentcard.ContentCardFactory
import uk.co.lorrolio.telriro.braze.impl.BrazeTrackingImpl

/**
 * The tools screen's content cards over Braze, under the name the view-model switching provider
 * builds them by (BrazeUseCase(brazeTracking, kind)); the kind picks nothing for this role.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BrazeUseCase(brazeTracking: BrazeTrackingImpl, kind: Int): ContentCardFactory = ContentCardFactory(brazeTracking)
